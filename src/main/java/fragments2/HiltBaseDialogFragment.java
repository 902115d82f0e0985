package fragments2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import ui.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Same lifecycle handling as the plain fragment variant, but this one checks for FragmentLifecycle
 * and UserRankingsFragment.
 */
public abstract class HiltBaseDialogFragment<B extends ViewBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    public Context contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    public HiltBaseDialogFragment() {
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context fragmentContextWrapper = this.contextWrapper;
        // The condition passes on first attach, when no wrapper exists yet. On a repeat attach it
        // passes only if the wrapper's base is this activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both attach callbacks reach this block. The injected flag limits the component check to
        // the first one.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            FragmentLifecycle component = (FragmentLifecycle) generatedComponent();
            UserRankingsFragment fragment = (UserRankingsFragment) this;
            component.getClass();
        }
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            // The wrapper is created once and keeps the first super.getContext() value as its base.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach, so the wrapper can see the context available once super.onAttach has
        // returned.
        inject();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            FragmentLifecycle component = (FragmentLifecycle) generatedComponent();
            UserRankingsFragment fragment = (UserRankingsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and wrapping is not disabled. In every
        // other case it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile read plus the lock mean only one FragmentComponentManager
        // instance is ever stored.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
