/*
 * Chooses the ViewModelProvider.Factory for a view model lookup. It prefers the default factory of
 * the owner returned by u1_2.a for $storeOwnerLazy and otherwise falls back to the default factory
 * of $this_viewModels.
 */
package app.jackpot.sheets;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.u1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultFactoryProvider extends me.i_2 implements le.a_2 {
    public final e0_2 $this_viewModels;
    public final yd.d_2 $storeOwnerLazy;

    public DefaultFactoryProvider(e0_2 viewModelsOwner, yd.d_2 lazyDelegate) {
        super(0);
        this.$this_viewModels = viewModelsOwner;
        this.$storeOwnerLazy = lazyDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = u1_2.a(this.$storeOwnerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback runs in two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or it does but returns a null factory. The
        // assignment inside the condition keeps the owner's factory whenever it is non-null.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            ld.i_2.t(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        }
        return defaultViewModelProviderFactory;
    }
}
