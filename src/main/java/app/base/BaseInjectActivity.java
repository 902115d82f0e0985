/*
 * Base activity that wires Hilt dependency injection into the shared activity base class. The
 * constructor registers an injector to run once a context is available. generatedComponent lazily
 * creates one ActivityComponentManager, which onCreate also uses, with creation guarded by
 * componentLock. The view-model factory is routed through Hilt's activity factory. onCreate
 * obtains the SavedStateHandleHolder from that manager and onDestroy clears it, so the holder set
 * up on creation is released on destruction.
 */
package app.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import app.inject2.ActivityComponentInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseInjectActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unsynchronized null check in the double-checked locking sees a fully built
     * manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;
    /**
     * Both generatedComponent and onCreate lock on this object before creating the manager, so at
     * most one manager is created.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // Injection is deferred until the activity has a context, through the context-available
        // callback.
        addOnContextAvailableListener(new ActivityComponentInjector(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the platform default factory to Hilt's activity factory, which uses it as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise it stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            if (generatedComponentManager == null) {
                synchronized (componentLock) {
                    if (generatedComponentManager == null) {
                        generatedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            savedStateHandleHolder = generatedComponentManager.getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
