/*
 * Abstract bottom-sheet base that ties a fragment to Hilt. On attach, ensureInjected wraps the
 * host context once with FragmentComponentManager, and from then on getContext and the layout
 * inflater hand out that wrapper instead of the plain context. generatedComponent builds the
 * component manager lazily and at most once. getDefaultViewModelProviderFactory routes view model
 * creation through Hilt's fragment factory.
 */
package fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment<B extends ViewBinding> extends BaseBottomSheetDialogFragment<B> implements GeneratedComponentManager<Object> {
    public Context componentContext;
    public final Object componentLock = new Object();
    /**
     * The volatile field plus componentLock give double-checked creation in generatedComponent(), so only one FragmentComponentManager
     * is built per fragment even with concurrent calls.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injectionDone = false;
    public boolean disableGetContextFix;

    public final void ensureInjected() {
        if (this.componentContext == null) {
            // Built only while componentContext is null, so later calls reuse the first wrapper
            // along with the fix flag read at that time.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a FragmentContextWrapper makes views inflated for this fragment see the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context fragmentContextWrapper = this.componentContext;
        // A second attach to a different activity fails with IllegalStateException, because the
        // stored wrapper would still point at the first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // Both onAttach overloads may run for one attach, and injectionDone lets only the first
        // one fetch the component.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        FragmentBuilder injector = (FragmentBuilder) generatedComponent();
        FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        FragmentBuilder injector = (FragmentBuilder) generatedComponent();
        FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) this;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // replacing a manager that another thread just made.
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

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null and this returns null. If the
        // fix is disabled, it instead goes on to ensureInjected and returns the stored wrapper
        // even while super.getContext() is null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }
}
