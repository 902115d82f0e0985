/*
 * Supplies the CreationExtras for a view model from a ViewModelStoreOwner, which is looked up from
 * the stored owner each time invoke runs.
 */
package fragments2;

import androidx.fragment.app.u1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import le.a_2;

import me.i_2;

import yd.d_2;

public final class CreationExtrasProvider extends i_2 implements a_2 {
    public final d_2 owner;

    public CreationExtrasProvider(d_2 lazyDelegate) {
        super(0);
        this.owner = lazyDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner invoke;
        invoke = u1_2.a(this.owner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = invoke instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) invoke : null;
        // A null owner, or one that does not implement HasDefaultViewModelProviderFactory, yields
        // CreationExtras.Empty.INSTANCE instead of that owner's default extras.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
