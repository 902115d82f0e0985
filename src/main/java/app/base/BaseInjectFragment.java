package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.ViewModelComponent;

import i3.f_2;

import t1.r_2;

import user.prefs.UserPreferences;

import za.h_2;
import za.n_2;

public abstract class BaseInjectFragment extends r_2 implements bb.b_2 {
    public n_2 componentContext;

    public boolean retainContext;

    public volatile h_2 generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injectionDone = false;

    @Override
    public final void G(Activity activity) {
        this.U = true;
        n_2 contextWrapper = this.componentContext;
        // A repeated attach must come from the same activity that the existing wrapper was built
        // on, or this check fails.
        f_2.e(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater N(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.N(savedInstanceState);
        // The inflater is cloned over a wrapper for this fragment, so views it inflates get that
        // context.
        return layoutInflater.cloneInContext(new n_2(layoutInflater, this));
    }

    @Override
    public final Object c() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new h_2(this);
                }
            }
        }
        return this.generatedComponentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ya.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is built once, and retainContext is captured at that moment.
        if (this.componentContext == null) {
            Context context = super.r();
            this.componentContext = new n_2(context, this);
            this.retainContext = wd.a_2.n(super.r());
        }
    }

    public final void injectIfNeeded() {
        // Both attach paths call this method. The flag is set before injecting, so injection runs
        // only once.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // These casts assume the fragment is a SettingsFragment and the component is a
            // SettingsFragmentInjector. Any other subclass throws here.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) c();
            ((SettingsFragment) this).userPreferences = (UserPreferences) ((ViewModelComponent) injector).singletonImpl.userPreferencesProvider.get();
        }
    }

    @Override
    public final Context r() {
        // This returns null once the base context is gone, unless retainContext was set. Otherwise
        // it returns the wrapper and creates it if it is missing.
        if (super.r() == null && !this.retainContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
