/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. It prefers the owner's own
 * default factory and falls back to the fragment's default factory. Forcing the Lazy on each
 * invocation resolves the owner the first time a factory is needed.
 */
package app.ui.hilt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factory;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }

        ViewModelProvider.Factory providerFactory;
        if (factory != null) {
            providerFactory = factory.getDefaultViewModelProviderFactory();
            // The fragment's default is used both when the owner does not implement
            // HasDefaultViewModelProviderFactory and when it returns a null factory.
            if (providerFactory != null) {
                return providerFactory;
            }
        }

        providerFactory = this.fragment.getDefaultViewModelProviderFactory();
        // A null factory from the fragment fails here with a null-check exception and is never
        // returned.
        Intrinsics.checkNotNullExpressionValue(providerFactory, "defaultViewModelProviderFactory");
        return providerFactory;
    }
}
