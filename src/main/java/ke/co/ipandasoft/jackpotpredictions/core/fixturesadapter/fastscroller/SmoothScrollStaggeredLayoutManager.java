package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller;

import androidx.fragment.app.h0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.scroll.AnchoredSmoothScroller;

import mb.ActionModeCallback;

/**
 * Staggered grid whose visible-position lookups collapse several entries into a single position.
 */
public class SmoothScrollStaggeredLayoutManager extends StaggeredGridLayoutManager implements ActionModeCallback {

    public final AnchoredSmoothScroller smoothScroller;

    public SmoothScrollStaggeredLayoutManager(h0_2 context) {
        smoothScroller = new AnchoredSmoothScroller(context, this);
    }

    @Override
    public final void J0(RecyclerView recyclerView, final int targetPosition) {
        // Reused scroller: a new call replaces any earlier target before K0 runs.
        c2.h0_2 scroller = smoothScroller;
        scroller.a = targetPosition;
        K0(scroller);
    }

    @Override
    public final int findFirstVisibleItemPosition() {
        // Takes the minimum of entries 0 to p-1; index 0 is read even when p is 0 or less.
        final int[] spanPositions = S0();
        int firstItem = spanPositions[0];
        for (int i = 1; i < p; i++) {
            final int spanPosition = S0()[i];
            firstItem = Math.min(spanPosition, firstItem);
        }
        return firstItem;
    }

    @Override
    public final int findLastVisibleItemPosition() {
        // Largest of entries 0 to p-1; for example, [4, 7, 5] gives 7.
        final int[] spanPositions = W0();
        int firstItem = spanPositions[0];
        for (int i = 1; i < p; i++) {
            final int spanPosition = W0()[i];
            firstItem = Math.max(spanPosition, firstItem);
        }
        return firstItem;
    }

    @Override
    public final int findLastCompletelyVisibleItemPosition() {
        // Same maximum as above, taken over V0 instead of W0.
        final int[] spanPositions = V0();
        int firstItem = spanPositions[0];
        for (int i = 1; i < p; i++) {
            final int spanPosition = V0()[i];
            firstItem = Math.max(spanPosition, firstItem);
        }
        return firstItem;
    }
}
