package app.ui.hilt;

/** The fragment component as JackpotTipsFragment's injector sees it. */
public interface HiltLifecycle {
}
