/*
 * Base activity that connects to Hilt's generated component graph. One ActivityComponentManager is
 * created lazily, under a shared lock, by whichever of onCreate or generatedComponent runs first,
 * and both then use it. onCreate takes the SavedStateHandleHolder from that manager and gives it
 * creation extras when it is invalid, and onDestroy clears it. The constructor registers an
 * injector to run once a context is available, and getDefaultViewModelProviderFactory routes
 * ViewModel creation through Hilt's factories.
 */
package ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import app.inject2.ActivityComponentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class GeneratedComponentActivity extends BaseActivity implements GeneratedComponentManager
{
    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it without locking.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor guarding creation of componentManager; onCreate and generatedComponent both lock it,
     * so only one manager is ever built.
     */
    public final Object lock;
    public boolean injected;
    /**
     * Stays null unless onCreate ran with an application that is a GeneratedComponentManager;
     * onDestroy checks for that.
     */
    public SavedStateHandleHolder stateHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hands the inherited factory to Hilt, which returns the factory actually used for this
        // activity's ViewModels.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Component setup is skipped entirely when the application isn't a component manager,
        // leaving stateHolder null.
        if (getApplication() instanceof GeneratedComponentManager)
        {
            ActivityComponentManager manager = componentManager;

            // Double-checked locking: the field is re-read under the lock because another thread
            // may have created the manager between the first read and acquiring the lock.
            if (manager == null)
            {
                synchronized (lock)
                {
                    manager = componentManager;

                    if (manager == null)
                    {
                        manager = new ActivityComponentManager(this);
                        componentManager = manager;
                    }
                }
            }

            stateHolder = manager.getSavedStateHandleHolder();

            // An invalid holder is given this activity's default creation extras.
            if (stateHolder.isInvalid())
            {
                stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        SavedStateHandleHolder holder = stateHolder;

        // Null when onCreate skipped setup, so clear only runs on a holder that was actually
        // obtained.
        if (holder != null)
        {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent()
    {
        ActivityComponentManager manager = componentManager;

        if (manager == null)
        {
            synchronized (lock)
            {
                manager = componentManager;

                if (manager == null)
                {
                    manager = new ActivityComponentManager(this);
                    componentManager = manager;
                }
            }
        }

        return manager.generatedComponent();
    }

    public GeneratedComponentActivity()
    {
        lock = new Object();
        injected = false;

        // Registered in the constructor so the injector runs when a context becomes available.
        addOnContextAvailableListener(new ActivityComponentInjector(this, 9));
    }
}
