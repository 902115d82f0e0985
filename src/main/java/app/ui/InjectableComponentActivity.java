/*
 * Hilt-style base activity that registers an injector to run when a context becomes available and
 * creates its activity component manager lazily under a lock. Between onCreate and onDestroy it
 * ties a saved-state handle holder to the activity. getDefaultViewModelProviderFactory() wraps the
 * superclass factory with Hilt's activity factory.
 */
package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;
import app.inject2.ActivityComponentInjector;

public abstract class InjectableComponentActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until onCreate finds an application implementing GeneratedComponentManager; onDestroy
     * clears it only when set.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableComponentActivity() {
        // Registered in the constructor so the injector is in place before any context is
        // available; the 2 is passed to ActivityComponentInjector as given.
        addOnContextAvailableListener(new ActivityComponentInjector(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field; onCreate repeats the pattern so the
        // manager exists before the holder is read.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application does not implement dagger.hilt.internal.GeneratedComponentManager, no holder is taken and onDestroy has
        // nothing to clear.
        boolean hasAppComponent = getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager;
        if (hasAppComponent) {
            // Same lazy creation as in generatedComponent(); here the holder comes from getSavedStateHandleHolder() instead of generatedComponent().
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.componentManager.getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are set only when the holder reports itself invalid, using this activity's
            // default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is cleared only after super.onDestroy() has returned.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
