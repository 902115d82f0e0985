package app.managers;

/** Hilt's activity component marker. */
public interface ActivityEntryPoint extends dagger.hilt.android.components.ActivityComponent {
}
