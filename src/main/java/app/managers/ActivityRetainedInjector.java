package app.managers;

/** Hilt's activity-retained component marker. */
public interface ActivityRetainedInjector extends dagger.hilt.android.components.ActivityRetainedComponent {
}
