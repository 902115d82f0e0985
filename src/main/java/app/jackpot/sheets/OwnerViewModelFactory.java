/*
 * Supplies the ViewModelProvider.Factory for a view model, preferring the default factory of the
 * ViewModelStoreOwner that u1_2.a resolves from lazyOwner.
 */
package app.jackpot.sheets;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.u1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import common.LazyDelegate;
import functionbase.LambdaBase;
import functions.Func0;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerViewModelFactory extends LambdaBase implements Func0 {
    public final e0_2 fragment;
    public final LazyDelegate lazyOwner;

    public OwnerViewModelFactory(e0_2 fragment, LazyDelegate lazyDelegate) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyDelegate;
    }

    @Override
    public final Object invoke() {
        LazyDelegate lazyDelegate = this.lazyOwner;
        ViewModelStoreOwner viewModelStoreOwner = u1_2.a(lazyDelegate);
        HasDefaultViewModelProviderFactory factoryOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // The owner's factory is used only when the owner implements
        // HasDefaultViewModelProviderFactory and returns one. In every other case the fragment's
        // own default factory is used.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        // The fallback is checked for null, so a missing fragment factory throws instead of being
        // returned.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
