package fragments;

/** The fragment component as FilterBottomSheetFragment's injector sees it. */
public interface FragmentBuilder {
}
