package app.dialogs;

/** The activity component as SplashActivity's injector sees it. */
public interface SplashActivityInjector {
}
