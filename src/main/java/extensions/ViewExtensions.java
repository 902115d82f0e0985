/*
 * Static view helpers; the one shown returns the RecyclerView a ViewPager2 pages with.
 */
package extensions;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** View helpers. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** The RecyclerView a ViewPager2 pages with (its first child). */
    public static RecyclerView recyclerViewOf(ViewPager2 pager) {
        // Throws ClassCastException if child 0 is not a RecyclerView.
        return (RecyclerView) pager.getChildAt(0);
    }
}
