package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.scroll.AnchoredSmoothScroller;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.common.IFlexibleLayoutManager;

/**
 * Staggered grid whose visible-position lookups collapse several entries into a single position.
 * Three columns: one bookmaker's home, draw and away odds side by side under its full-span header.
 */
public class SmoothScrollStaggeredLayoutManager extends StaggeredGridLayoutManager implements IFlexibleLayoutManager {

    public final AnchoredSmoothScroller smoothScroller;

    public SmoothScrollStaggeredLayoutManager(FragmentActivity context) {
        super(3, VERTICAL);
        smoothScroller = new AnchoredSmoothScroller(context, this);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int targetPosition) {
        // Reused scroller: a new call replaces any earlier target before startSmoothScroll runs.
        RecyclerView.SmoothScroller scroller = smoothScroller;
        scroller.setTargetPosition(targetPosition);
        startSmoothScroll(scroller);
    }

    @Override
    public final int findFirstVisibleItemPosition() {
        // Takes the minimum of entries 0 to getSpanCount()-1.
        final int[] spanPositions = findFirstVisibleItemPositions(null);
        int firstItem = spanPositions[0];
        for (int i = 1; i < getSpanCount(); i++) {
            final int spanPosition = findFirstVisibleItemPositions(null)[i];
            firstItem = Math.min(spanPosition, firstItem);
        }
        return firstItem;
    }

    @Override
    public final int findFirstCompletelyVisibleItemPosition() {
        int[] spanPositions = findFirstCompletelyVisibleItemPositions(null);
        int firstItem = spanPositions[0];
        for (int i = 1; i < getSpanCount(); i++) {
            firstItem = Math.min(spanPositions[i], firstItem);
        }
        return firstItem;
    }

    @Override
    public final int findLastVisibleItemPosition() {
        // Largest of entries 0 to getSpanCount()-1; for example, [4, 7, 5] gives 7.
        final int[] spanPositions = findLastVisibleItemPositions(null);
        int firstItem = spanPositions[0];
        for (int i = 1; i < getSpanCount(); i++) {
            final int spanPosition = findLastVisibleItemPositions(null)[i];
            firstItem = Math.max(spanPosition, firstItem);
        }
        return firstItem;
    }

    @Override
    public final int findLastCompletelyVisibleItemPosition() {
        // Same maximum as above, taken over the completely visible positions.
        final int[] spanPositions = findLastCompletelyVisibleItemPositions(null);
        int firstItem = spanPositions[0];
        for (int i = 1; i < getSpanCount(); i++) {
            final int spanPosition = findLastCompletelyVisibleItemPositions(null)[i];
            firstItem = Math.max(spanPosition, firstItem);
        }
        return firstItem;
    }
}
