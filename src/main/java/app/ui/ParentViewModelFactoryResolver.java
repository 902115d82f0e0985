/*
 * Supplies the ViewModelProvider.Factory for a view model lookup. It prefers the default factory
 * of the ViewModelStoreOwner obtained from ownerLazy through u1_2.a, and otherwise uses the
 * default factory of the given fragment.
 */
package app.ui;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.u1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ParentViewModelFactoryResolver extends me.i_2 implements le.a_2 {
   public final yd.d_2 ownerLazy;
   public final e0_2 fragment;

   public ParentViewModelFactoryResolver(e0_2 fragment, yd.d_2 ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // The owner's factory is used only if the owner implements
      // HasDefaultViewModelProviderFactory and returns a non-null factory. If either check fails,
      // the fragment's factory is used.
      ViewModelStoreOwner owner = u1_2.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
         if (ownerFactory != null) {
            return ownerFactory;
         }
      }

      // Fall back to the fragment's own default factory
      ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
      return defaultFactory;
   }
}
