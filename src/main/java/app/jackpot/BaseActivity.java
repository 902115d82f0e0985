/*
 * Base activity that wires in dependency injection through Hilt's generated component support: the
 * constructor queues an injector for when a context is available, generatedComponent and onCreate
 * share one lazily built ActivityComponentManager, and onCreate and onDestroy set up and clear its
 * saved-state holder. View models come from Hilt's activity factory.
 */
package app.jackpot;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.ActivityComponentInjector;

public abstract class BaseActivity extends ui.base.BaseActivity
		implements dagger.hilt.internal.GeneratedComponentManager {

	public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
	/**
	 * Lock shared by both lazy set-ups of componentManagerCache, so only one manager is built per
	 * activity.
	 */
	public final Object componentLock = new Object();
	public boolean injected = false;

	public BaseActivity() {
		// Registered in the constructor so the injector is in place before the context becomes
		// available.
		addOnContextAvailableListener(new ActivityComponentInjector(this, 3));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. The volatile field makes other threads see only a fully built
		// dagger.hilt.android.internal.managers.ActivityComponentManager.
		if (componentManagerCache == null) {
			synchronized (componentLock) {
				if (componentManagerCache == null) {
					componentManagerCache = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
				}
			}
		}
		return componentManagerCache.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the factory from super so Hilt-provided view models are built by Hilt and the rest
		// by the default factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set up only when the Application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise componentManager stays
		// null, which onDestroy tolerates.
		if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
			if (componentManagerCache == null) {
				synchronized (componentLock) {
					if (componentManagerCache == null) {
						componentManagerCache = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
					}
				}
			}
			componentManager = componentManagerCache.getSavedStateHandleHolder();
			// An invalid holder is given the activity's default view model creation extras.
			if (componentManager.isInvalid()) {
				componentManager.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (componentManager != null) {
			componentManager.clear();
		}
	}
}
