package app.ui;

/** The fragment component as FixtureDetailsFragment2's injector sees it. */
public interface ViewComponentLifecycle {
}
