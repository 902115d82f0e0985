/*
 * Vertical, non-reversed linear layout manager for the fixtures list. It sends every smooth scroll
 * through one AnchoredSmoothScroller built in the constructor. It logs, rather than rethrows, any
 * IndexOutOfBoundsException raised while laying out children. It reports a span count of 1.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.AnchoredSmoothScroller;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.common.IFlexibleLayoutManager;

import timber.log.Timber;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager implements IFlexibleLayoutManager {

    /**
     * Created once per manager and reused by every smooth scroll, so each call works on this same
     * instance.
     */
    public final AnchoredSmoothScroller smoothScroller;

    public SmoothScrollLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
        smoothScroller = new AnchoredSmoothScroller(context, this);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int targetPosition) {
        // Setting the target on the shared scroller replaces any target from an earlier call
        // before startSmoothScroll runs.
        RecyclerView.SmoothScroller scroller = smoothScroller;
        scroller.setTargetPosition(targetPosition);
        startSmoothScroll(scroller);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Log index errors raised during layout instead of crashing
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The layout pass is abandoned for this round; the next layout request runs it again.
            Timber.Forest.d("Exception mapping holder%s", new Object[]{e.getLocalizedMessage()});
        }
    }

    @Override
    public final int getSpanCount() {
        // Fixed at 1, since a linear list has one column.
        return 1;
    }
}
