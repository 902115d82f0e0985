/*
 * Wraps a producer function as a Kotlin zero-argument lambda; every invoke calls the producer
 * again and casts its result to ViewModelStoreOwner, so a result of any other type throws
 * ClassCastException.
 */
package functions;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The `{ ownerProducer() }` wrapper of `by viewModels()`: hands out the producer's owner. */
public final class LazySupplier extends Lambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public LazySupplier(Function0 producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
