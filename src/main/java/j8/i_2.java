package j8;

import java.io.Serializable;
import java.util.Arrays;

import app.view.walk.p1_2;

public final class i_2 implements e_2, Serializable {
    public final Object a;

    public i_2(Object obj) {
        this.a = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof i_2) {
            return p1_2.r(this.a, ((i_2) obj).a);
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
        return "Suppliers.ofInstance(" + this.a + ")";
    }
}
