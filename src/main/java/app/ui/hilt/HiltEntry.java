package app.ui.hilt;

/** The fragment component as JackpotTipsChildFragment's injector sees it. */
public interface HiltEntry {
}
