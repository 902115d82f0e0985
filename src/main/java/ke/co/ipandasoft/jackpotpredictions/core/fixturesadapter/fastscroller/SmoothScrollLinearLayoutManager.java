package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d_2;

import c2.h0_2;
import c2.i1_2;

import app.ui.scroll.AnchoredSmoothScroller;

import mb.ActionModeCallback;

/**
 * Single-column vertical list that keeps one smooth scroller for all programmatic scrolls.
 */
public class SmoothScrollLinearLayoutManager extends LinearLayoutManager implements ActionModeCallback {

    public final AnchoredSmoothScroller smoothScroller;

    public SmoothScrollLinearLayoutManager(Context context) {
        super(VERTICAL);
        smoothScroller = new AnchoredSmoothScroller(context, this);
    }

    @Override
    public final void J0(RecyclerView recyclerView, final int targetPosition) {
        // The same scroller is reused, so each call overwrites the previous target position.
        h0_2 scroller = smoothScroller;
        scroller.a = targetPosition;
        K0(scroller);
    }

    @Override
    public final void m0(d_2 recycler, i1_2 state) {
        try {
            // Log index errors raised during layout instead of crashing
            super.m0(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The error is swallowed and only its message is logged; the layout pass is not
            // retried.
            bg.c_2.a.c("Exception mapping holder%s", new Object[]{e.getLocalizedMessage()});
        }
    }

    /**
     * Reports one span, matching the single-column layout.
     */
    @Override
    public final int getSpanCount() {
        return 1;
    }
}
