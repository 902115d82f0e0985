/*
 * Base preference fragment that performs Hilt injection on attach and hands out a Hilt context
 * wrapper in place of the host context. Both onAttach overloads build the wrapper once and then
 * inject once, guarded by the componentContext null check and the injectionDone flag.
 * generatedComponent lazily creates a single FragmentComponentManager under componentLock, and
 * injectIfNeeded copies the user preferences from it into the subclass field. getContext and
 * onGetLayoutInflater both expose the wrapped context, so views and code in the fragment resolve
 * dependencies through it.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.FragmentComponentImpl;

import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import user.prefs.UserPreferences;

public abstract class BaseInjectFragment extends PreferenceFragmentCompat implements dagger.hilt.internal.GeneratedComponentManager {
    public Context componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after the fragment has lost its host
     * context.
     */
    public boolean retainContext;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injection runs, so a second attach does not inject again.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context contextWrapper = this.componentContext;
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so this fails unless it is the first attach or the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper so views inflated by this fragment see the Hilt
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Built only once; later attaches reuse the first wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Decides whether getContext may still return the wrapper when the fragment has no
            // host context.
            this.retainContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The component is cast to the injector type and the user preferences singleton is
            // copied into the settings fragment's field.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            ((SettingsFragment) this).userPreferences = (UserPreferences) ((FragmentComponentImpl) injector).singletonImpl.userPreferencesProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null like the platform method, unless retainContext is
        // set, in which case the stored wrapper is returned.
        if (super.getContext() == null && !this.retainContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
