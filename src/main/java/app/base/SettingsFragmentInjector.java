package app.base;

/** The fragment component as SettingsFragment's injector sees it. */
public interface SettingsFragmentInjector {
}
