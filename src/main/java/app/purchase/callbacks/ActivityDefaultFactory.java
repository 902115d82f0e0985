/*
 * Wraps a ComponentActivity as a zero-argument Kotlin function whose invoke returns the activity's
 * default ViewModelProvider factory, fetched again on every call.
 */
package app.purchase.callbacks;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityDefaultFactory extends Lambda implements Function0 {
   public final ComponentActivity owner;

   public ActivityDefaultFactory(ComponentActivity owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return this.owner.getDefaultViewModelProviderFactory();
   }
}
