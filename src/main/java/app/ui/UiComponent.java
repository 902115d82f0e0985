package app.ui;

/** The activity component as FixtureDetailsActivity's injector sees it. */
public interface UiComponent {
}
