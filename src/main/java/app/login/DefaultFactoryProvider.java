package app.login;

import activity.ComponentOwner;

import lambdabase.LambdaBase;

import functions.Function0;

/**
 * Hands out the owner's default ViewModel factory, fetched again on every invoke.
 */
public final class DefaultFactoryProvider extends LambdaBase implements Function0 {
    
    public DefaultFactoryProvider(ComponentOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }

    public final ComponentOwner owner;
}
