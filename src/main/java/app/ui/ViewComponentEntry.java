package app.ui;

/** The fragment component as FixtureDetailsFragment's injector sees it. */
public interface ViewComponentEntry {
}
