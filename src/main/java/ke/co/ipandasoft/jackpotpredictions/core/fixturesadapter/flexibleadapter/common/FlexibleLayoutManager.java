/*
 * Adapts a RecyclerView layout manager to IFlexibleLayoutManager. The constructor casts, so a
 * manager that does not implement that interface throws ClassCastException immediately. The two
 * getters just forward their calls.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.common;

import androidx.recyclerview.widget.RecyclerView;

/** Reads orientation and first fully visible position from a layout manager of these lists. */
public class FlexibleLayoutManager {
    public final IFlexibleLayoutManager layoutManager;

    public FlexibleLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = (IFlexibleLayoutManager) layoutManager;
    }

    public int getOrientation() {
        return layoutManager.getOrientation();
    }

    /** The first fully visible position, the boundary the smooth scroller measures from. */
    public int getBoundary() {
        return layoutManager.findFirstCompletelyVisibleItemPosition();
    }
}
