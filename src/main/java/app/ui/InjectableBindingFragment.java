package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseBindingFragment;

public abstract class InjectableBindingFragment<B extends s2.a_2> extends BaseBindingFragment<B> implements bb.b_2 {
    public za.n_2 viewComponentManager;
    public boolean contextInjected;
    public volatile za.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void G(Activity activity) {
        this.U = true;
        za.n_2 viewComponentManager = this.viewComponentManager;
        // Passes on first attach, when no wrapper exists yet, or when za.h_2.b of the wrapper is
        // this same activity.
        i3.f_2.e(viewComponentManager == null || za.h_2.b(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // G and H both inject; whichever runs first sets the flag, so injection happens once.
        if (!this.injected) {
            this.injected = true;
            FixtureDetailsFragmentInjector injector = (FixtureDetailsFragmentInjector) c();
            FixtureDetailsFragment fixtureDetailsFragment = (FixtureDetailsFragment) this;
            // Throws NullPointerException if c() returned null; the casts fail unless this is a
            // FixtureDetailsFragment.
            injector.getClass();
        }
    }

    @Override
    public final void H(final Context context) {
        super.H(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FixtureDetailsFragmentInjector injector = (FixtureDetailsFragmentInjector) c();
            FixtureDetailsFragment fixtureDetailsFragment = (FixtureDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        // Views inflated through this inflater get a za.n_2 context tied to this fragment.
        return inflater.cloneInContext(new za.n_2(inflater, this));
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new za.h_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ya.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built once from the context at first call; later context changes do not rebuild it.
        if (this.viewComponentManager == null) {
            Context context = super.r();
            this.viewComponentManager = new za.n_2(context, this);
            this.contextInjected = wd.a_2.n(super.r());
        }
    }

    @Override
    public final Context r() {
        // Returns null only with no base context and contextInjected false; otherwise always the
        // wrapper.
        if (super.r() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.viewComponentManager;
    }
}
