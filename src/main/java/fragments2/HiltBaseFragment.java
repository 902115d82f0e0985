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
 * Both attach callbacks share one wrapper, one flag and one lazily built FragmentComponentManager. The flag keeps the
 * component check to a single run.
 */
public abstract class HiltBaseFragment<B extends ViewBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    public Context contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    public HiltBaseFragment() {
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
        // The condition holds on first attach, while no wrapper exists yet. Later it holds only if
        // the wrapper's base is this same activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // G and H both reach this block. The flag makes the component check run once.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            FragmentEntry component = (FragmentEntry) generatedComponent();
            TipsterRankingChildFragment fragment = (TipsterRankingChildFragment) this;
            component.getClass();
        }
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            // The wrapper is built once, so its base is whatever super.getContext() returned on the first
            // call.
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
        // This runs after super.onAttach, so the wrapper is built from the context available once super.onAttach
        // has returned.
        inject();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            FragmentEntry component = (FragmentEntry) generatedComponent();
            TipsterRankingChildFragment fragment = (TipsterRankingChildFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and wrapping is not disabled. Otherwise
        // it returns the wrapper, building it here if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field and the lock ensure FragmentComponentManager is assigned
        // once, even with concurrent callers.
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
