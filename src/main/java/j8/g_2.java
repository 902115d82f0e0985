package j8;

/**
 * Marker supplier for h_2; its get always throws IllegalStateException.
 */
public final class g_2 implements e_2 {
    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
