package app.activity;

/** The activity component as HomeActivity's injector sees it. */
public interface HomeActivityInjector {
}
