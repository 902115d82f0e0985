package app.jackpot.sheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import ui.base.BaseBindingFragment;

/**
 * Base Fragment class with injection support that uses a view binding.
 *
 * @param <T> view binding type
 */
public abstract class HiltPlaceholderFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    // Context wrapper handed out by getContext() once the fragment is attached
    public Context componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * The attach path builds the context and resolves the component. No fields are injected.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context wrapper = this.componentContext;
        // Attaching again to a different activity fails, because the first wrapper is kept.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // Guarded so the component is resolved only once across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            // The casts require a PrisatiaFragment. getClass() throws if the component is null, so
            // a missing component fails on attach.
            JackpotSheetLifecycle entryPoint = (JackpotSheetLifecycle) generatedComponent();
            PrisatiaFragment prisatiaFragment = (PrisatiaFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        // Repeats the G path. The shared flag stops a second resolution.
        if (!this.injected) {
            this.injected = true;
            JackpotSheetLifecycle entryPoint = (JackpotSheetLifecycle) generatedComponent();
            PrisatiaFragment prisatiaFragment = (PrisatiaFragment) this;
            entryPoint.getClass();
        }
    }

    // Clones the view inflater into the component context wrapper.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component holder and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field and lock ensure exactly one holder is created and seen by every
        // thread.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Built on the first call only. Later base-context changes do not replace the wrapper or
        // the flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the wrapped context, or null when the base context is missing and the flag is unset.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }
}
