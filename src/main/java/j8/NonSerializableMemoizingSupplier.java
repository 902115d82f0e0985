/*
 * Caches a supplier's first result the same way, but uses the supplier field itself as the flag.
 * Once the value is computed, a is replaced by the shared marker c, which releases the wrapped
 * supplier. The fast path reads the volatile a before the plain b.
 */
package j8;

import com.google.common.base.Supplier;

public final class NonSerializableMemoizingSupplier implements Supplier {
    /**
     * One marker shared by every instance; only its identity is compared.
     */
    public static final SuccessfullyComputedSupplier c = new SuccessfullyComputedSupplier();
    public Object b;
    public volatile Supplier a;

    public NonSerializableMemoizingSupplier(Supplier supplier) {
        this.a = supplier;
    }

    @Override
    public final Object get() {
        // A supplier that throws leaves a unchanged, so the next call retries.
        if (this.a != c) {
            synchronized (this) {
                // Second check under the lock, in case another thread finished while this one
                // waited.
                if (this.a != c) {
                    Object obj = this.a.get();
                    this.b = obj;
                    // Writing a after b publishes b through the volatile field and drops the
                    // original supplier.
                    this.a = c;
                    return obj;
                }
            }
        }
        // Reached only once a is c, and that volatile read makes the write to b visible.
        return this.b;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        Object obj = this.a;
        // Identity comparison against the marker, the same test that get uses.
        if (obj == c) {
            obj = "<supplier that returned " + this.b + ">";
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
