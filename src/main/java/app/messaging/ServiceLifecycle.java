package app.messaging;

/** Hilt's service component marker. */
public interface ServiceLifecycle extends dagger.hilt.android.components.ServiceComponent {
}
