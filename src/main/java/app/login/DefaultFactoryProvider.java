/*
 * A zero-argument Kotlin function that asks the given activity for its default ViewModel factory
 * each time it is invoked, so the lookup waits until it is called.
 */
package app.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    
    public DefaultFactoryProvider(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }

    public final ComponentActivity owner;
}
