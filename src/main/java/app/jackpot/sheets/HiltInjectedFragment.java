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
import ui.base.BaseBindingFragment;

/**
 * Base Fragment class with injection support
 * @param <T> The view binding type
 */
public abstract class HiltInjectedFragment<T extends BindingRoot> extends BaseBindingFragment<T> implements ComponentOwner {

    public ComponentContextWrapper componentContext;
    public boolean directBootAware;
    public boolean injected = false;
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void G(Activity activity) {
        // Same attach sequence as the bottom-sheet base: check the activity, build the context,
        // then inject.
        this.U = true;
        ComponentContextWrapper componentContext = this.componentContext;
        // A second attach must target the same activity as the stored wrapper, because the wrapper
        // is never rebuilt.
        StateChecks.checkState(
                componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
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
        // The inflater is cloned so that inflated views resolve through the component wrapper.
        return super_.cloneInContext(new ComponentContextWrapper(super_, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read plus lock guarantees a single holder even when several threads call
        // this at once.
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
        // Only the first call builds the wrapper and reads the flag. Both stay fixed afterwards.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.r(), this);
            this.directBootAware = AppUtils.readDisableFragmentFlag(super.r());
        }
    }

    public final void injectOnce() {
        // This guard makes the injection run once, whichever of G or H arrives first.
        if (!injected) {
            injected = true;
            // The casts require this to be a PrisatiaChildFragment. Other subclasses throw
            // ClassCastException.
            PrisatiaChildEntryPoint entryPoint = (PrisatiaChildEntryPoint) generatedComponent();
            PrisatiaChildFragment childFragment = (PrisatiaChildFragment) this;
            SingletonComponentImpl singletonImpl = ((ViewModelComponent) entryPoint).singletonImpl;
            // Only gson and userPreferences are injected. They come from the singleton component.
            childFragment.gson = (GsonEncoder) singletonImpl.gsonProvider.get();
            childFragment.userPreferences = (UserPreferences) singletonImpl.userPreferencesProvider.get();
        }
    }

    @Override
    public final Context r() {
        // With no base context and the flag unset, this returns null. In every other case it
        // returns the lazily built wrapper.
        if (super.r() == null && !directBootAware) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
