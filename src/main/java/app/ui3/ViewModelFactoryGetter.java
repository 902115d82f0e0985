/*
 * Zero-argument function that asks the owner for its default ViewModelProvider.Factory on each
 * invoke, so the lookup happens at call time rather than at construction.
 */
package app.ui3;

import activity.ComponentOwner;

import functions.Function0;

import lambdas.LambdaBase;

public final class ViewModelFactoryGetter extends LambdaBase implements Function0 {
    public final ComponentOwner owner;

    public ViewModelFactoryGetter(ComponentOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }
}
