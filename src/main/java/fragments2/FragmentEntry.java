package fragments2;

/** The fragment component as TipsterRankingChildFragment's injector sees it. */
public interface FragmentEntry {
}
