package app.ui;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.u1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the ViewModelProvider.Factory for a lazily created view model. It prefers the default
 * factory of the owner held by ownerLazy.
 */
public final class ViewModelFactoryResolver extends me.i_2 implements le.a_2 {
   public final yd.d_2 ownerLazy;
   public final e0_2 fragment;

   public ViewModelFactoryResolver(e0_2 fragment, yd.d_2 ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = u1_2.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      // If the owner has no default factory, or its factory is null, the fragment's own default
      // factory is used instead.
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
