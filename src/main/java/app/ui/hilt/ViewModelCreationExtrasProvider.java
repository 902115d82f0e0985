/*
 * Supplies creation extras for a ViewModel from a lazily resolved owner. If the owner exposes a
 * default factory, its default creation extras are returned; otherwise the result is
 * CreationExtras.Empty. Calling owner.getValue() forces the Lazy, so the owner is created on first
 * invocation.
 */
package app.ui.hilt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelCreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factory;
        // A plain ViewModelStoreOwner with no defaults falls through to the empty extras.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }

        CreationExtras extras;
        if (factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
            return extras;
        }

        extras = CreationExtras.Empty.INSTANCE;
        return extras;
    }
}
