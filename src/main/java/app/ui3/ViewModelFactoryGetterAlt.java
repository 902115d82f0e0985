/*
 * Deferred supplier whose invoke returns the owner's current default ViewModelProvider.Factory,
 * rather than a value captured when this object was built.
 */
package app.ui3;

import activity.ComponentOwner;

import functions.Function0;

import lambdas.LambdaBase;

public final class ViewModelFactoryGetterAlt extends LambdaBase implements Function0 {
    public final ComponentOwner owner;

    public ViewModelFactoryGetterAlt(ComponentOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
                return owner.getDefaultViewModelProviderFactory();
    }
}
