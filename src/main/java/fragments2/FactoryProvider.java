/*
 * Supplies the ViewModelProvider.Factory for a view model. It prefers the default factory of a
 * ViewModelStoreOwner looked up from the stored owner, and otherwise falls back to the fragment's
 * own default factory.
 */
package fragments2;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.u1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import le.a_2;

import me.i_2;

import yd.d_2;

public final class FactoryProvider extends i_2 implements a_2 {
    public final e0_2 fragment;
    public final d_2 owner;

    public FactoryProvider(e0_2 fragment, d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner invoke;
        invoke = u1_2.a(this.owner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = invoke instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) invoke : null;
        // A null lookup result, an owner without HasDefaultViewModelProviderFactory, or an owner
        // that returns a null factory all fall through to the fragment's factory.
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // The fallback factory is passed, with its name, to ld.i_2.t before it is returned.
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        ld.i_2.t(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
