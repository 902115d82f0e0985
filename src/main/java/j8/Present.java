/*
 * An Optional that always holds a value: a() returns it and b() reports true. It is equal only to
 * another Present whose value is equal. The hash is the value's hash plus a fixed constant, so
 * equal values give equal hashes.
 */
package j8;

import com.google.common.base.Optional;

/**
 * Holds a present value; the value must be non-null because equals and hashCode call methods on
 * it.
 */
public final class Present extends Optional {
    public final Object a;

    public Present(Object obj) {
        this.a = obj;
    }

    @Override
    public final Object a() {
        return this.a;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Present) {
            return this.a.equals(((Present) obj).a);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.a + ")";
    }
}
