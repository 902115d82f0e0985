package app.dialogs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.inject2.v_2;
import app.inject2.w_2;

import za.j_2;

public abstract class BaseInjectActivity extends w_2 implements bb.b_2 {
   /**
    * volatile is needed for the double-checked creation in c() and onCreate, so other threads
    * never see a partly constructed manager.
    */
   public volatile za.b_2 componentManager;
   public final Object lock;
   public boolean injected;
   public j_2 extrasHolder;

   public BaseInjectActivity() {
      this.lock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new v_2(this, 8));
   }

   @Override
   public final Object c() {
      // Checked again under the lock so that two threads racing here create only one manager.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new za.b_2(this);
            }
         }
      }

      return this.componentManager.c();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ya.d_2.a(
         this, super.getDefaultViewModelProviderFactory()
      );
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // When the application does not implement bb.b_2, extrasHolder stays null, which is why
      // onDestroy checks it.
      if (this.getApplication() instanceof bb.b_2) {
         if (this.componentManager == null) {
            synchronized (this.lock) {
               if (this.componentManager == null) {
                  this.componentManager = new za.b_2(this);
               }
            }
         }

         this.extrasHolder = this.componentManager.b();
         if (this.extrasHolder.a()) {
            this.extrasHolder.a = this.getDefaultViewModelCreationExtras();
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.extrasHolder != null) {
         // Drops the stored creation extras so they are not kept past this activity.
         this.extrasHolder.a = null;
      }
   }
}
