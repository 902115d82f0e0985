/*
 * A marker whose identity is what matters: NonSerializableMemoizingSupplier compares against one
 * shared instance.
 */
package j8;

import com.google.common.base.Supplier;

/**
 * Marker supplier for NonSerializableMemoizingSupplier; its get always throws IllegalStateException.
 */
public final class SuccessfullyComputedSupplier implements Supplier {
    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
