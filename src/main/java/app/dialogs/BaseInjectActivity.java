/*
 * Base activity that wires Dagger Hilt injection into an AppCompat activity. It lazily builds one
 * ActivityComponentManager, exposes that manager's component, supplies Hilt's view model factory
 * and ties the manager's SavedStateHandleHolder to the activity lifecycle. The constructor
 * registers a context-available listener before onCreate can run. onCreate and generatedComponent
 * share the same lock and double-checked creation, so whichever runs first creates the manager and
 * the other reuses it; onDestroy clears the holder that onCreate obtained.
 */
package app.dialogs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.ActivityComponentInjector;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseInjectActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * volatile is needed for the double-checked creation in generatedComponent() and onCreate, so other threads
    * never see a partly constructed manager.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   /**
    * Monitor for creating componentManager in both generatedComponent and onCreate; it is assigned
    * in the constructor, so it exists before either method can run.
    */
   public final Object lock;
   public boolean injected;
   public SavedStateHandleHolder extrasHolder;

   public BaseInjectActivity() {
      this.lock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityComponentInjector(this, 8));
   }

   @Override
   public final Object generatedComponent() {
      // The outer check skips locking once the manager exists, and the inner check stops two
      // threads that both saw null from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the superclass factory, which stays as its delegate, so Hilt
      // can supply view models through the usual provider calls.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
         this, super.getDefaultViewModelProviderFactory()
      );
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // When the application does not implement dagger.hilt.internal.GeneratedComponentManager, extrasHolder stays null, which is why
      // onDestroy checks it.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         if (this.componentManager == null) {
            synchronized (this.lock) {
               if (this.componentManager == null) {
                  this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
               }
            }
         }

         this.extrasHolder = this.componentManager.getSavedStateHandleHolder();
         // Extras are written only while the holder is invalid, so a holder that already carries
         // extras keeps them.
         if (this.extrasHolder.isInvalid()) {
            this.extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.extrasHolder != null) {
         this.extrasHolder.clear();
      }
   }
}
