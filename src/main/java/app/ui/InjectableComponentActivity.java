package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;
import app.inject2.v_2;

public abstract class InjectableComponentActivity extends BaseActivity implements bb.b_2 {
    public za.j_2 savedStateHandleHolder;
    public volatile za.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableComponentActivity() {
        // Registered in the constructor so it is in place before the context becomes available
        // during creation.
        addOnContextAvailableListener(new v_2(this, 2));
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new za.b_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ya.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application does not implement bb.b_2, no holder is taken and onDestroy has
        // nothing to clear.
        boolean z = getApplication() instanceof bb.b_2;
        if (z) {
            // Same lazy creation as in c(); here the holder comes from b() instead of c().
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new za.b_2(this);
                    }
                }
            }
            za.j_2 savedStateHandleHolder = this.componentManager.b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        za.j_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the stored creation extras so the holder keeps no reference past destruction.
            savedStateHandleHolder.a = null;
        }
    }
}
