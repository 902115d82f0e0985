/*
 * Deferred call: stores a ComponentOwner and, on every invoke, returns that owner's current
 * default ViewModel provider factory without caching it.
 */
package ui.activity;

import owners.ComponentOwner;

import functions.Function0;

import lambdas.LambdaBase;

public final class ComponentFactoryLambda extends LambdaBase implements Function0
{
    public final ComponentOwner owner;

    @Override
    public final Object invoke()
    {
        return owner.getDefaultViewModelProviderFactory();
    }

    public ComponentFactoryLambda(ComponentOwner owner)
    {
        super(0);
        this.owner = owner;
    }
}
