/*
 * Zero-argument function that supplies the ViewModelProvider.Factory for a fragment's view models.
 * It resolves the store owner from the lazy delegate through u1_2.a and prefers that owner's
 * default factory. When the owner offers none, it falls back to the fragment's own default
 * factory.
 */
package fragments;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.u1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import me.i_2;

public final class DefaultViewModelFactoryProvider extends i_2 implements le.a_2 {
    public final e0_2 $this_viewModels;
    public final yd.d_2 $backStackOwner$delegate;

    public DefaultViewModelFactoryProvider(e0_2 fragment, yd.d_2 lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$backStackOwner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf;
        ownerOf = u1_2.a(this.$backStackOwner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // Reached when the owner is not a HasDefaultViewModelProviderFactory or when its factory
        // is null, so the fragment's factory serves as the fallback.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
