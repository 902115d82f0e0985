package provider;

/** Provides instances on demand. */
public interface Provider extends javax.inject.Provider {
}
