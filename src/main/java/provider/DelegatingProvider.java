package provider;

import com.google.firebase.perf.FirebasePerformance_Factory;

/** A {@link Provider} that delegates to another provider. */
public final class DelegatingProvider implements Provider {
  public final javax.inject.Provider delegate;

  public DelegatingProvider(FirebasePerformance_Factory scopedProvider) {
    this.delegate = scopedProvider;
  }

  @Override
  public final Object get() {
    // Each call goes straight to the delegate; nothing is cached here.
    return delegate.get();
  }
}
