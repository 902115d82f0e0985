package provider;

import app.inject.SwitchingProvider;

/**
 * A {@link Provider} decorator that caches the first result of its delegate without locking and
 * drops the delegate once the value has been stored.
 */
public final class SingleCheck implements Provider {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;
  public volatile Object instance = UNINITIALIZED;

  public SingleCheck(SwitchingProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      javax.inject.Provider potentialDelegate = this.delegate;
      // instance is written before delegate is cleared, so a null delegate means a value is
      // already stored and is read again.
      if (potentialDelegate == null) {
        result = instance;
      } else {
        result = potentialDelegate.get();
        instance = result;
        this.delegate = null;
      }
    }
    return result;
  }

  public static Provider of(SwitchingProvider delegate) {
    // Providers that already cache are returned unwrapped.
    return ((Object) delegate instanceof SingleCheck || (Object) delegate instanceof DoubleCheck)
        ? delegate
        : new SingleCheck(delegate);
  }
}
