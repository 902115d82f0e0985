package provider;

/** A {@link Provider} decorator that memoizes the result of the delegate using "double check". */
public final class DoubleCheck implements Provider {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider factory;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    // A single volatile read into a local keeps the path after initialization to one read of
    // instance.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = factory.get();
          // The lock is reentrant, so the delegate may have called get() again on this thread and
          // stored a value already; a different value there means a cycle.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          instance = result;
          // The delegate is no longer needed once the value is cached.
          factory = null;
        }
      }
    }
    return result;
  }

  /** Returns a {@link Provider} that caches the value from the given delegate provider. */
  public static Provider of(Provider delegate) {
    // An existing DoubleCheck already caches, so it is returned as is instead of adding a second
    // lock.
    return delegate instanceof DoubleCheck ? delegate : new DoubleCheck(delegate);
  }
}
