/*
 * Always returns the same held value, which may be null. Objects.equal makes two instances equal
 * when their values are equal or both null. Arrays.hashCode accepts null, so hashCode agrees with
 * equals.
 */
package j8;

import java.io.Serializable;
import java.util.Arrays;

import com.google.common.base.Objects;
import com.google.common.base.Supplier;

public final class SupplierOfInstance implements Supplier, Serializable {
    public final Object a;

    public SupplierOfInstance(Object obj) {
        this.a = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SupplierOfInstance) {
            return Objects.equal(this.a, ((SupplierOfInstance) obj).a);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.a;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 plus the value's hash, or 31 for null; a value hashing to 5 gives 36.
        return Arrays.hashCode(new Object[]{this.a});
    }

    @Override
    public final String toString() {
        // A null value is printed as "null".
        return "Suppliers.ofInstance(" + this.a + ")";
    }
}
