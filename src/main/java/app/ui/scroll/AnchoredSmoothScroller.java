/*
 * Smooth scroller for a RecyclerView that moves at a fixed per-pixel speed. It picks the scroll
 * direction by comparing the target position with a boundary from FlexibleLayoutManager, and it
 * stops with the target aligned to the start of the list.
 */
package app.ui.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.common.FlexibleLayoutManager;

public final class AnchoredSmoothScroller extends LinearSmoothScroller {
    public final FlexibleLayoutManager helper;
    /**
     * A single PointF is reused and returned by every computeScrollVectorForPosition call. Its
     * contents change on the next call.
     */
    public final PointF scrollVector = new PointF(0.0f, 0.0f);

    public AnchoredSmoothScroller(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.helper = new FlexibleLayoutManager(layoutManager);
    }

    @Override // LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is the time in milliseconds to scroll one pixel. At 480 dpi, 100/480 is about 0.21
        // ms, so a 1000-pixel scroll takes about 208 ms; denser screens cover each pixel faster.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override // LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // Targets before the helper's boundary scroll backward (-1) and all others scroll forward
        // (+1).
        int direction = targetPosition < this.helper.getBoundary() ? -1 : 1;
        // The vector gives only a sign along one axis, and every orientation other than horizontal
        // uses the vertical axis.
        if (this.helper.getOrientation() == RecyclerView.HORIZONTAL) {
            this.scrollVector.set(direction, 0.0f);
            return this.scrollVector;
        }
        this.scrollVector.set(0.0f, direction);
        return this.scrollVector;
    }

    @Override // LinearSmoothScroller
    public final int getVerticalSnapPreference() {
        // SNAP_TO_START lines up the target's top edge with the list's top edge, whichever
        // direction the scroll ran.
        return SNAP_TO_START;
    }
}
