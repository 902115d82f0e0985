/*
 * Supplies the CreationExtras for the store owner returned by u1_2.a for $storeOwnerLazy: that
 * owner's default extras when it implements HasDefaultViewModelProviderFactory, otherwise
 * CreationExtras.Empty.
 */
package app.jackpot.sheets;

import androidx.fragment.app.u1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultCreationExtrasProvider extends me.i_2 implements le.a_2 {
    public final yd.d_2 $storeOwnerLazy;

    public DefaultCreationExtrasProvider(yd.d_2 lazyDelegate) {
        super(0);
        this.$storeOwnerLazy = lazyDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = u1_2.a(this.$storeOwnerLazy);
        // An owner that is only a ViewModelStoreOwner, without a default factory, falls through to
        // the empty extras.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
