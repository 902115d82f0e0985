/*
 * Base for a view-binding fragment that injects its dependencies from a Hilt fragment component.
 * The first onAttach call, through either overload, builds the component context wrapper and runs
 * injectOnce. injectOnce fills the PrisatiaChildFragment subclass's gson and userPreferences from
 * singleton providers. generatedComponent builds its FragmentComponentManager on first use under
 * componentLock, and getContext and onGetLayoutInflater expose the wrapped context so view
 * inflation and context lookups go through the component.
 */
package app.jackpot.sheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.SingletonComponentImpl;
import app.inject.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.google.gson.Gson;
import user.prefs.UserPreferences;
import ui.base.BaseBindingFragment;

/**
 * Base Fragment class with injection support
 * @param <T> The view binding type
 */
public abstract class HiltInjectedFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Wrapper around the base context, created once by initComponentContext and then kept.
     */
    public Context componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;
    /**
     * volatile is needed so the unsynchronized first null check in generatedComponent never sees a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context componentContext = this.componentContext;
        // A fragment reattached to a different activity would still hold a wrapper for the old
        // one, so that case throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initComponentContext();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a fresh wrapper so layouts inflated for this fragment see
        // the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory serves Hilt view models and defers to the superclass factory for
        // the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read only once, together with the wrapper, and getContext relies on
            // it afterwards.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // This guard makes the injection run once, whichever onAttach overload arrives first.
        if (!injected) {
            injected = true;
            // The casts require this to be a PrisatiaChildFragment. Other subclasses throw
            // ClassCastException.
            JackpotSheetEntry entryPoint = (JackpotSheetEntry) generatedComponent();
            PrisatiaChildFragment childFragment = (PrisatiaChildFragment) this;
            SingletonComponentImpl singletonImpl = ((FragmentComponentImpl) entryPoint).singletonImpl;
            childFragment.gson = (Gson) singletonImpl.gsonEncoderProvider.get();
            childFragment.userPreferences = (UserPreferences) singletonImpl.userPreferencesProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Once the wrapper exists and the fix is disabled, a fragment whose base context is gone
        // still returns the wrapper instead of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
