/*
 * Caches the first successful result of a wrapped supplier with double-checked locking on a
 * volatile flag. Callers after that read the cached value without locking. toString shows the
 * cached value once there is one, and the wrapped supplier before that.
 */
package j8;

import com.google.common.base.Supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    /**
     * Both fields are transient, so a deserialized copy starts with b false and calls the supplier
     * again.
     */
    public transient volatile boolean b;
    public transient Object c;
    public final Supplier a;

    public MemoizingSupplier(Supplier supplier) {
        this.a = supplier;
    }

    /**
     * Runs the supplier once; if it throws, b stays false and the next call retries.
     */
    @Override
    public final Object get() {
        if (!this.b) {
            synchronized (this) {
                // Second check: another thread may have stored the value while this one waited for
                // the lock.
                if (!this.b) {
                    Object obj = this.a.get();
                    this.c = obj;
                    // Writing b after c lets readers that see b true also see c.
                    this.b = true;
                    return obj;
                }
            }
        }
        // Only reached once b is true, and the volatile read of b makes c's value visible.
        return this.c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        // Reads b before c, so a value is shown only after it has been published.
        Object obj = this.b ? "<supplier that returned " + this.c + ">" : this.a;
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
