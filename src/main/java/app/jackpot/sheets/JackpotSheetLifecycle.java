package app.jackpot.sheets;

/** The fragment component as PrisatiaFragment's injector sees it. */
public interface JackpotSheetLifecycle {
}
