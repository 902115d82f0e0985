package provider;

/** Provides instances on demand. */
public interface Provider extends eb.a_2 {
}
