/*
 * Base for a bottom sheet dialog fragment that injects its dependencies from a Hilt fragment
 * component. Either onAttach overload builds the component context wrapper and then runs
 * injectOnce, which copies userPreferences and gson from the singleton component's providers into
 * the CreateTipBottomSheet subclass. generatedComponent creates the FragmentComponentManager
 * lazily. getContext and onGetLayoutInflater both hand out the wrapped context, so inflated views
 * and context lookups see the component.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.gson.Gson;
import user.prefs.UserPreferences;
import ui.base.BaseBottomSheetDialogFragment;

public abstract class HiltBaseFragment extends BaseBottomSheetDialogFragment<ViewBinding> implements GeneratedComponentManager<Object> {

    public Context componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;
    /**
     * volatile lets the double-checked locking in generatedComponent publish a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context wrapper = this.componentContext;
        // componentContext is set once and never replaced, so a later attach must come from the
        // same activity or this check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Inflating through the wrapped context lets views created by this fragment reach the
        // component.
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
        // Wraps the superclass factory in Hilt's fragment factory, which defers to it for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set before injecting, so both onAttach overloads reaching this point still inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            JackpotSheetBuilder injector = (JackpotSheetBuilder) this.generatedComponent();
            // The cast ties this base to CreateTipBottomSheet; any other subclass throws
            // ClassCastException here.
            CreateTipBottomSheet sheet = (CreateTipBottomSheet) this;
            SingletonComponentImpl singletonImpl = ((FragmentComponentImpl) injector).singletonImpl;
            sheet.userPreferences = (UserPreferences) singletonImpl.userPreferencesProvider.get();
            sheet.gson = (Gson) singletonImpl.gsonEncoderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the fragment has no base context and the fix flag is false.
        // Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }
}
