package app.base;

/** The activity component as SettingsActivity's injector sees it. */
public interface SettingsActivityInjector {
}
