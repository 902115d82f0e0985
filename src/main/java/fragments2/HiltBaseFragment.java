package fragments2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bb.b_2;

import i3.f_2;

import s2.a_2;

import ui.base.BaseBindingFragment;

import ya.d_2;

import za.h_2;
import za.n_2;

/**
 * Both attach callbacks share one wrapper, one flag and one lazily built h_2. The flag keeps the
 * component check to a single run.
 */
public abstract class HiltBaseFragment<B extends a_2> extends BaseBindingFragment<B> implements b_2 {
    public n_2 contextWrapper;
    public boolean disableContextWrapping;
    public boolean injected;
    public volatile h_2 componentManager = null;
    public final Object componentLock = new Object();

    public HiltBaseFragment() {
        this.injected = false;
    }

    @Override
    public final LayoutInflater N(Bundle savedInstanceState) {
        LayoutInflater inflater = super.N(savedInstanceState);
        return inflater.cloneInContext(new n_2(inflater, this));
    }

    @Override
    public final void G(Activity activity) {
        this.U = true;
        n_2 fragmentContextWrapper = this.contextWrapper;
        // The condition holds on first attach, while no wrapper exists yet. Later it holds only if
        // the wrapper's base is this same activity.
        f_2.e(fragmentContextWrapper == null || h_2.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // G and H both reach this block. The flag makes the component check run once.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            FragmentComponent component = (FragmentComponent) c();
            TipsterRankingChildFragment fragment = (TipsterRankingChildFragment) this;
            component.getClass();
        }
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            // The wrapper is built once, so its base is whatever super.r() returned on the first
            // call.
            this.contextWrapper = new n_2(super.r(), this);
            this.disableContextWrapping = wd.a_2.n(super.r());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        // This runs after super.H, so the wrapper is built from the context available once super.H
        // has returned.
        inject();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            FragmentComponent component = (FragmentComponent) c();
            TipsterRankingChildFragment fragment = (TipsterRankingChildFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context r() {
        // Returns null only when the base context is null and wrapping is not disabled. Otherwise
        // it returns the wrapper, building it here if needed.
        if (super.r() == null && !this.disableContextWrapping) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    @Override
    public final Object c() {
        // This is double-checked locking. The volatile field and the lock ensure h_2 is assigned
        // once, even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.c();
    }
}
