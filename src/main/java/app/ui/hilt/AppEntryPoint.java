package app.ui.hilt;

/** Entry point BaseActivity reads the preferences through (the root component implements it). */
public interface AppEntryPoint {
}
