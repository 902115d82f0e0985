package j8;

/**
 * Holds a present value; the value must be non-null because equals and hashCode call methods on
 * it.
 */
public final class d_2 extends c_2 {
    public final Object a;

    public d_2(Object obj) {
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
        if (obj instanceof d_2) {
            return this.a.equals(((d_2) obj).a);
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
