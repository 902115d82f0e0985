/*
 * Base fragment that wires Hilt into the binding fragment. On attach it builds a Hilt context
 * wrapper once, then injects UserPreferences a single time into the JackpotTipsChildFragment
 * subclass. The component manager is created lazily with double-checked locking. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt's wrappers. Both onAttach
 * overloads call ensureComponentManager before injectOnce, so the wrapper exists before the
 * component is first requested.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ui.base.BaseBindingFragment;

import user.prefs.UserPreferences;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase<B extends ViewBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Context hiltContext;
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context hiltContext = this.hiltContext;
        // A fragment reattached to a new activity would still hold the old wrapper, so the check
        // passes only if no wrapper exists yet or it belongs to this same activity.
        boolean sameActivity = hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity;
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone whose context is the Hilt wrapper gives views created for this
        // fragment access to Hilt.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
        // Hilt's fragment factory receives the inherited factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The wrapper is built only once. disableGetContextFix is read at the same moment and never
        // refreshed afterwards.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before the component is resolved, so a later attach skips injection
            // even if this attempt throws.
            this.injected = true;
            HiltEntry component = (HiltEntry) this.generatedComponent();
            // The casts tie this base to FragmentComponentImpl and JackpotTipsChildFragment; any
            // other subclass or component type throws ClassCastException here.
            UserPreferences userPreferences = (UserPreferences) ((FragmentComponentImpl) component).singletonImpl.userPreferencesProvider.get();
            ((JackpotTipsChildFragment)this).userPreferences = userPreferences;
        }
    }

    /**
     * @return the Hilt context wrapper, or null if the fragment has no context yet and
     * disableGetContextFix is false
     */
    @Override
    public final Context getContext() {
        boolean hasBaseContext = super.getContext() != null;
        // With the fix enabled, a detached fragment reports null like a plain fragment. With it
        // disabled, the cached wrapper is returned even with no base context.
        if (!hasBaseContext && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.hiltContext;
    }
}
