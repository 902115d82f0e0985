package app.jackpot.sheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.SingletonComponentImpl;
import app.inject.ViewModelComponent;
import app.util.AppUtils;
import binding.BindingRoot;
import checks.StateChecks;
import components.ComponentOwner;
import hiltmanagers.ComponentContextWrapper;
import hiltmanagers.FragmentComponentHolder;
import hiltviewmodel.ViewModelExtras;
import json.GsonEncoder;
import user.prefs.UserPreferences;
import ui.base.BaseBottomSheetDialogFragment;

/**
 * Base bottom sheet that builds its component context when attached and injects
 * CreateTipBottomSheet's fields exactly once.
 */
public abstract class HiltBaseFragment<T extends BindingRoot> extends BaseBottomSheetDialogFragment<T> implements ComponentOwner {

    public ComponentContextWrapper componentContext;
    public boolean directBootAware;
    public boolean injected = false;
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void G(Activity activity) {
        this.U = true;
        ComponentContextWrapper wrapper = this.componentContext;
        // Re-attaching is allowed only to the activity the existing wrapper was built for. The
        // wrapper is kept, so a different activity fails this check.
        StateChecks.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectOnce();
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        this.initComponentContext();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater super_ = super.N(bundle);
        // Views inflated by this fragment get the component wrapper as their context.
        return super_.cloneInContext(new ComponentContextWrapper(super_, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the holder, and the lock ensures
        // only one holder is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelExtras.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper and flag are set only on the first call. Later calls keep them.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.r(), this);
            this.directBootAware = AppUtils.readDisableFragmentFlag(super.r());
        }
    }

    public final void injectOnce() {
        // The flag is set before injecting, so G and H both reaching this point still inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            // The casts assume this instance is a CreateTipBottomSheet. Any other subclass throws
            // ClassCastException here.
            CreateTipBottomSheet_GeneratedInjector injector = (CreateTipBottomSheet_GeneratedInjector) this.generatedComponent();
            CreateTipBottomSheet sheet = (CreateTipBottomSheet) this;
            SingletonComponentImpl singletonImpl = ((ViewModelComponent) injector).singletonImpl;
            sheet.userPreferences = (UserPreferences) singletonImpl.userPreferencesProvider.get();
            sheet.gson = (GsonEncoder) singletonImpl.gsonProvider.get();
        }
    }

    @Override
    public final Context r() {
        // Returns null only while the base context is null and the flag is unset. Otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.r() == null && !this.directBootAware) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }
}
