package app.jackpot.sheets;

/** The fragment component as PrisatiaChildFragment's injector sees it. */
public interface JackpotSheetEntry {
}
