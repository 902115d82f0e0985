/*
 * Hilt base fragment that sets up like the injecting variant but assigns no fields in its one-time
 * step. On attach it creates the context wrapper, and injectOnce then only resolves the component
 * and checks types. The component manager is created lazily under componentLock. The inflater,
 * getContext and the default ViewModel factory are routed through Hilt's wrappers, and
 * onAttach(Activity) rejects reattachment to a different activity.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ui.base.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentWithoutInject<B extends ViewBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * volatile so the first, unlocked null check in generatedComponent reads a fully published
     * manager.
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
        // Passes only when no wrapper has been built yet or the existing wrapper resolves to this
        // same activity.
        boolean sameActivity = hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity,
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
        // The cloned inflater carries the Hilt wrapper, so views inflated for this fragment get a
        // Hilt context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates only one manager even if several threads ask at once.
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

    public final void ensureComponentManager() {
        // The wrapper and disableGetContextFix are set once, on the first call that finds no wrapper.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectOnce() {
        if (!this.injected) {
            // Set first, so later attaches do nothing even if resolving the component throws.
            this.injected = true;
            HiltLifecycle component = (HiltLifecycle) this.generatedComponent();
            JackpotTipsFragment fragment = (JackpotTipsFragment) this;
            // The casts fail unless the component is a HiltLifecycle and this is a
            // JackpotTipsFragment. getClass throws if generatedComponent() returned null.
            component.getClass();
        }
    }

    /**
     * @return the Hilt context wrapper, or null if the fragment has no context yet and
     * disableGetContextFix is false
     */
    @Override
    public final Context getContext() {
        boolean hasBaseContext = super.getContext() != null;
        // Without a base context the fragment reports null unless the fix is disabled, in which
        // case the wrapper is built if needed and returned.
        if (!hasBaseContext && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.hiltContext;
    }
}
