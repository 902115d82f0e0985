package app.jackpot;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.ActivityComponentInjector;

public abstract class BaseActivity extends ui.base.BaseActivity
		implements bb.b_2 {

	public za.j_2 componentManager;
	public volatile za.b_2 componentManagerCache;
	public final Object componentLock = new Object();
	public boolean injected = false;

	/**
	 * ComponentActivity fires context-available listeners inside super.onCreate, so the injector
	 * runs before the rest of onCreate here.
	 */
	public BaseActivity() {
		addOnContextAvailableListener(new ActivityComponentInjector(this, 3));
	}

	@Override
	public final Object c() {
		// Double-checked locking. The volatile field makes other threads see only a fully built
		// za.b_2.
		if (componentManagerCache == null) {
			synchronized (componentLock) {
				if (componentManagerCache == null) {
					componentManagerCache = new za.b_2(this);
				}
			}
		}
		return componentManagerCache.c();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ya.d_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set up only when the Application implements bb.b_2. Otherwise componentManager stays
		// null, which onDestroy tolerates.
		if (getApplication() instanceof bb.b_2) {
			if (componentManagerCache == null) {
				synchronized (componentLock) {
					if (componentManagerCache == null) {
						componentManagerCache = new za.b_2(this);
					}
				}
			}
			componentManager = componentManagerCache.b();
			if (componentManager.a()) {
				componentManager.a = getDefaultViewModelCreationExtras();
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (componentManager != null) {
			// Drops the creation extras so they are not held past the activity's lifetime.
			componentManager.a = null;
		}
	}
}
