package fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import i3.f_2;

import ui.base.BaseBottomSheetDialogFragment;

import za.h_2;
import za.n_2;

public abstract class HiltFragment<B extends s2.a_2> extends BaseBottomSheetDialogFragment<B> implements bb.b_2 {
    public n_2 componentContext;
    public final Object componentLock = new Object();
    /**
     * The volatile field plus componentLock give double-checked creation in c(), so only one h_2
     * is built per fragment even with concurrent calls.
     */
    public volatile h_2 componentManager;
    public boolean injectionDone = false;
    public boolean parentContextInjected;

    public final void ensureInjected() {
        if (this.componentContext == null) {
            this.componentContext = new n_2(super.r(), this);
            this.parentContextInjected = wd.a_2.n(super.r());
        }
    }

    @Override
    public final LayoutInflater N(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.N(savedInstanceState);
        // Cloning the inflater onto an n_2 wrapper makes views inflated for this fragment see the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(new n_2(onGetLayoutInflater, this));
    }

    @Override
    public final void G(Activity activity) {
        this.U = true;
        n_2 fragmentContextWrapper = this.componentContext;
        // A later attach to a different activity fails this check. A first attach, or one to the
        // same activity, passes.
        f_2.e(fragmentContextWrapper == null || h_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // injectionDone is shared by both attach paths, so injection runs at most once, whichever
        // path comes first.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        FragmentInjector injector = (FragmentInjector) c();
        FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) this;
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        ensureInjected();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        FragmentInjector injector = (FragmentInjector) c();
        FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) this;
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ya.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context r() {
        // With no base context and no earlier injection this returns null, so no wrapper is built
        // before attach.
        if (super.r() == null && !this.parentContextInjected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }
}
