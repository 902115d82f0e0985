/*
 * Hilt-style base for a view-binding fragment that is injected as a FixtureDetailsFragment. On
 * attach it wraps the fragment's context in a component context and builds the fragment component
 * manager lazily. Layout inflation, getContext() and the default ViewModel factory all go through
 * Hilt's helpers. ensureComponentManager() builds the wrapper once and getContext() then shares
 * it, while the injected flag keeps the two onAttach overloads from injecting twice.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ui.base.BaseBindingFragment;

public abstract class InjectableBindingFragment<B extends ViewBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
    /**
     * Set once by ensureComponentManager() and kept afterwards; getContext() returns it in place
     * of the base context.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context at the same moment the wrapper is built; when true, getContext()
     * skips the null return for a missing base context.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes on first attach, when no wrapper exists yet, or when the activity of the wrapper is
        // this same activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper on the first attach; a later attach to the same activity keeps the
        // stored wrapper.
        ensureComponentManager();
        // Both onAttach methods inject; whichever runs first sets the flag, so injection happens once.
        if (!this.injected) {
            this.injected = true;
            ViewComponentEntry injector = (ViewComponentEntry) generatedComponent();
            FixtureDetailsFragment fixtureDetailsFragment = (FixtureDetailsFragment) this;
            // Throws NullPointerException if generatedComponent() returned null; the casts fail unless this is a
            // FixtureDetailsFragment.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Same one-time injection as the Activity overload, without that overload's same-activity
        // check.
        if (!this.injected) {
            this.injected = true;
            ViewComponentEntry injector = (ViewComponentEntry) generatedComponent();
            FixtureDetailsFragment fixtureDetailsFragment = (FixtureDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The superclass inflater is kept as the base; only its context is swapped.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a component context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the other Hilt bases: the volatile read skips the lock
        // once set, and the inner check keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment ViewModel factory helper.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call, while the wrapper is null, reads super.getContext(); both the wrapper
     * and the flag come from that base context at that moment.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only with no base context and disableGetContextFix false; otherwise always the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // A call reaching this line before onAttach builds the wrapper here, from the current base
        // context.
        ensureComponentManager();
        return this.componentContext;
    }
}
