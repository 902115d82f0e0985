/*
 * Supplies the CreationExtras used when creating a view model. It resolves a ViewModelStoreOwner
 * from lazyOwner through u1_2.a and returns that owner's default creation extras. An owner that
 * does not implement HasDefaultViewModelProviderFactory gets CreationExtras.Empty instead.
 */
package app.jackpot.sheets;

import androidx.fragment.app.u1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import common.LazyDelegate;
import functionbase.LambdaBase;
import functions.Func0;

public final class OwnerCreationExtras extends LambdaBase implements Func0 {
    public final LazyDelegate lazyOwner;

    public OwnerCreationExtras(LazyDelegate lazyDelegate) {
        super(0);
        this.lazyOwner = lazyDelegate;
    }

    @Override
    public final Object invoke() {
        LazyDelegate lazyDelegate = this.lazyOwner;
        ViewModelStoreOwner viewModelStoreOwner = u1_2.a(lazyDelegate);
        HasDefaultViewModelProviderFactory factoryOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
