/*
 * Supplies Hilt dependency injection to activities that extend it. The ActivityComponentManager is
 * created on first need, either through generatedComponent or in onCreate, and both paths use the
 * same lock so only one manager is ever made. In onCreate the manager's SavedStateHandleHolder is
 * kept and seeded with the default creation extras, and onDestroy clears it. The ViewModel factory
 * is routed through Hilt so that injected view models can be built.
 */
package app.login;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import app.inject2.ActivityComponentInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectActivity extends BaseActivity implements GeneratedComponentManager {
	@Override
	public final Object generatedComponent() {
		// The component manager is created lazily, at most once
		if (componentManager == null) {
			Object obj = componentLock;
			synchronized (obj) {
				// Checked again under the lock because another thread may have created the manager
				// between the unlocked check and entering the block.
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}

		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's activity factory takes the inherited factory as its delegate instead of replacing
		// it.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Application application = getApplication();
		// The holder is set up only when the application hosts a generated component; otherwise
		// extrasHolder stays null and onDestroy skips clearing it.
		if (application instanceof GeneratedComponentManager) {
			if (componentManager == null) {
				Object obj = componentLock;
				synchronized (obj) {
					if (componentManager == null) {
						componentManager = new ActivityComponentManager(this);
					}
				}
			}

			extrasHolder = componentManager.getSavedStateHandleHolder();

			// Extras are supplied only while the holder reports itself invalid.
			if (extrasHolder.isInvalid()) {
				extrasHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		SavedStateHandleHolder holder = extrasHolder;
		if (holder != null) {
			holder.clear();
		}
	}

	public BaseInjectActivity() {
		componentLock = new Object();
		injected = false;
		// The injector runs when the context becomes available, which androidx dispatches inside
		// super.onCreate, before the holder setup in onCreate.
		addOnContextAvailableListener(new ActivityComponentInjector(this, 11));
	}

	public volatile ActivityComponentManager componentManager;
	public SavedStateHandleHolder extrasHolder;

	public final Object componentLock;
	public boolean injected;
}
