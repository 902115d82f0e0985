/*
 * Base activity that joins the Hilt component system. The constructor registers
 * ActivityComponentInjector for when a context becomes available, and generatedComponent and
 * onCreate lazily share one ActivityComponentManager. onCreate also picks up the manager's
 * SavedStateHandleHolder, which onDestroy clears. The default view model factory is wrapped so
 * that Hilt can build injected view models.
 */
package app.ui3;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.ActivityComponentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import ui.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation under componentLock publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new ActivityComponentInjector(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again inside it, so at most one manager
        // is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which stays the fallback for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Only an application with a generated component provides the holder
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }

            // Outside an application with a generated component, holder stays null, which is why
            // onDestroy checks it.
            holder = componentManager.getSavedStateHandleHolder();
            if (holder.isInvalid()) {
                // Extras are set only when the holder reports itself invalid.
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (holder != null)
            holder.clear();
    }

    public SavedStateHandleHolder holder;


}
