/*
 * Registering this listener changes nothing. Intercept returns false, so the list and its children
 * handle every touch as before, and the remaining touch and scroll callbacks are empty.
 */
package scrolling;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Touch and scroll listener on the pager's inner list; it lets every event through. */
public final class NestedScrollListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
