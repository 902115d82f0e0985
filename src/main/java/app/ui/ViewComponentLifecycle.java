package app.ui;

/** The fragment component as PreviousFixturesFragment's injector sees it. */
public interface ViewComponentLifecycle {
}
