package fragments2;

/** The fragment component as UserRankingsFragment's injector sees it. */
public interface FragmentLifecycle {
}
