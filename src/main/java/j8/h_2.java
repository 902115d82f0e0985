package j8;

public final class h_2 implements e_2 {
    public static final g_2 c = new g_2();
    public Object b;
    public volatile e_2 a;

    public h_2(e_2 supplier) {
        this.a = supplier;
    }

    @Override
    public final Object get() {
        // A supplier that throws leaves a unchanged, so the next call retries.
        if (this.a != c) {
            synchronized (this) {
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
        return this.b;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        Object obj = this.a;
        if (obj == c) {
            obj = "<supplier that returned " + this.b + ">";
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
