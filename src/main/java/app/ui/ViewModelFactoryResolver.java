/*
 * Supplies the ViewModelProvider.Factory used by FixtureDetailsFragment's view model lazy. It
 * returns the default factory of the owner held by ownerLazy when that owner provides one, and
 * otherwise the fragment's own default factory.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryResolver extends Lambda implements Function0 {
   public final Lazy ownerLazy;
   public final Fragment fragment;

   public ViewModelFactoryResolver(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // getValue forces ownerLazy on first use, so the owner is resolved only when the factory is
      // first requested. A value that is not a ViewModelStoreOwner throws ClassCastException here.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      // The owner's factory wins only if the owner implements HasDefaultViewModelProviderFactory
      // and returns a non-null factory.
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
