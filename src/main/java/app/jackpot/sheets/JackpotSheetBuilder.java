package app.jackpot.sheets;

/** The fragment component as CreateTipBottomSheet's injector sees it. */
public interface JackpotSheetBuilder {
}
