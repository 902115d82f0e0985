package app.singleton;

/** Hilt's singleton component marker. */
public interface SingletonLifecycle extends dagger.hilt.components.SingletonComponent {
}
