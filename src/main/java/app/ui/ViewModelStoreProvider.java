/*
 * Zero-argument function that returns the ViewModelStore of a lazily resolved owner; invoke() goes
 * through viewModelStore(), which forces the Lazy and asks the owner for its store.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Selects a switch branch in both methods; ids 0 to 5 and every other value reach the same
     * call.
     */
    public final int classId;
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner, int i) {
        super(0);
        this.classId = i;
        this.owner = owner;
    }

    public final ViewModelStore viewModelStore() {
        // Every id gives the same result: the owner is read on each call and its
        // store returned, nothing cached.
        switch (this.classId) {
            case 0:
                // The cast throws ClassCastException if the Lazy yields something that is not a
                // ViewModelStoreOwner.
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // Each branch, the default included, returns viewModelStore(), so invoke() and
        // viewModelStore() give the same store for any id.
        switch (this.classId) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}
