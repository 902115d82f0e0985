package purchase;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import app.inject2.v_2;

import za.j_2;

public abstract class HiltBaseActivity extends BaseActivity implements bb.b_2 {
    public volatile za.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public j_2 savedStateHolder;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new v_2(this, 4));
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new za.b_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ya.d_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof bb.b_2) {
            // Same double-checked creation as in c()
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new za.b_2(this);
                    }
                }
            }
            savedStateHolder = componentManager.b();
            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j_2 holder = savedStateHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
