package app.purchase.callbacks;

import component.ComponentOwner;

import lambdas.LambdaBase;

import functions.NoArgFunction;

public final class ActivityViewModelFactory extends LambdaBase implements NoArgFunction {
   public final ComponentOwner owner;

   public ActivityViewModelFactory(ComponentOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return this.owner.getDefaultViewModelProviderFactory();
   }
}
