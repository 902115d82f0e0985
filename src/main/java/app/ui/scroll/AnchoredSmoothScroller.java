package app.ui.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import recycler.PositionScroller;

import layouthelper.ScrollOrientationHelper;

public final class AnchoredSmoothScroller extends PositionScroller {
    public final ScrollOrientationHelper helper;
    public final PointF scrollVector = new PointF(0.0f, 0.0f);

    public AnchoredSmoothScroller(Context context, androidx.recyclerview.widget.b_2 layoutManager) {
        super(context);
        this.helper = new ScrollOrientationHelper(layoutManager);
    }

    @Override // recycler.PositionScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel fall as density rises. At 400 dpi this gives 0.25 ms per pixel.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override // recycler.PositionScroller
    public final PointF computeScrollVectorForPosition(int i) {
        // Targets before the helper's boundary scroll backward (-1) and all others scroll forward
        // (+1). Orientation 0 means horizontal.
        int i2 = i < this.helper.getBoundary() ? -1 : 1;
        if (this.helper.getOrientation() == 0) {
            // Every call returns the same PointF, so callers must read it before the next call.
            this.scrollVector.set(i2, 0.0f);
            return this.scrollVector;
        }
        this.scrollVector.set(0.0f, i2);
        return this.scrollVector;
    }

    @Override // recycler.PositionScroller
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
