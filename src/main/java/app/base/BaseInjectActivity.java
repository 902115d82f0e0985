package app.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import app.inject2.v_2;

import za.j_2;

public abstract class BaseInjectActivity extends BaseActivity implements bb.b_2 {

    public j_2 savedStateHandleHolder;
    public volatile za.b_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // The listener is registered in the constructor so that it runs when the context becomes
        // available, which is before onCreate.
        addOnContextAvailableListener(new v_2(this, 7));
    }

    @Override
    public final Object c() {
        // The manager is created at most once. The volatile field and the second check under the
        // lock stop two threads from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new za.b_2(this);
                }
            }
        }
        return generatedComponentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ya.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application implements bb.b_2. Otherwise it stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof bb.b_2) {
            if (generatedComponentManager == null) {
                synchronized (componentLock) {
                    if (generatedComponentManager == null) {
                        generatedComponentManager = new za.b_2(this);
                    }
                }
            }
            savedStateHandleHolder = generatedComponentManager.b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j_2 savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            // The extras stored in onCreate are cleared so the holder keeps no reference to them
            // after destroy.
            savedStateHandleHolder2.a = null;
        }
    }
}
