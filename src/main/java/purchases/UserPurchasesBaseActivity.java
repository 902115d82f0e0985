/*
 * Wires an activity into Hilt without generated base code. The constructor registers an
 * ActivityComponentInjector that carries an injector index. generatedComponent lazily creates the
 * ActivityComponentManager, and the default view-model factory is routed through Hilt. onCreate
 * and onDestroy bind a SavedStateHandleHolder to the activity's lifetime, and onCreate must call
 * generatedComponent before it reads componentManager.
 */
package purchases;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.ActivityComponentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import ui.base.BaseActivity;

/**
 * Hilt base of the activity that ActivityComponentInjector injects as index 5, and of
 * RemoveAdsBaseActivity (index 6).
 */
public abstract class UserPurchasesBaseActivity extends BaseActivity implements GeneratedComponentManager {
    private ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public UserPurchasesBaseActivity() {
        // The public constructor selects injector index 5; subclasses pass their own index through
        // the protected constructor.
        this(5);
    }

    protected UserPurchasesBaseActivity(int injectorIndex) {
        // Injection does not happen here: the injector runs later, when the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityComponentInjector(this, injectorIndex));
    }

    @Override
    public final synchronized Object generatedComponent() {
        // The lock together with the null check means the manager is created once, even when
        // several threads call this at the same time.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            // Called for its side effect: componentManager is only assigned inside
            // generatedComponent, so without this call the next line would hit a null manager.
            generatedComponent();
            savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras, so that
            // saved-state handles can later be built from it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because onCreate then
        // never assigned it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
