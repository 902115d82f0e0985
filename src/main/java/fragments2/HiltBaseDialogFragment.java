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
 * Same lifecycle handling as the plain fragment variant, but this one checks for DialogComponent
 * and UserRankingsFragment.
 */
public abstract class HiltBaseDialogFragment<B extends a_2> extends BaseBindingFragment<B> implements b_2 {
    public n_2 contextWrapper;
    public boolean disableContextWrapping;
    public boolean injected;
    public volatile h_2 componentManager = null;
    public final Object componentLock = new Object();

    public HiltBaseDialogFragment() {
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
        // The condition passes on first attach, when no wrapper exists yet. On a repeat attach it
        // passes only if the wrapper's base is this activity.
        f_2.e(fragmentContextWrapper == null || h_2.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both attach callbacks reach this block. The injected flag limits the component check to
        // the first one.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            DialogComponent component = (DialogComponent) c();
            UserRankingsFragment fragment = (UserRankingsFragment) this;
            component.getClass();
        }
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            // The wrapper is created once and keeps the first super.r() value as its base.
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
        // This runs after super.H, so the wrapper can see the context available once super.H has
        // returned.
        inject();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            DialogComponent component = (DialogComponent) c();
            UserRankingsFragment fragment = (UserRankingsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context r() {
        // Returns null only when the base context is null and wrapping is not disabled. In every
        // other case it returns the wrapper, creating it if needed.
        if (super.r() == null && !this.disableContextWrapping) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    @Override
    public final Object c() {
        // This is double-checked locking. The volatile read plus the lock mean only one h_2
        // instance is ever stored.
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
