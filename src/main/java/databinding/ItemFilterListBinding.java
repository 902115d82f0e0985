/*
 * Holder of one filter option row's LinearLayout root and its title, both given by whoever
 * constructs it; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of item_filter_list: one option of the filter sheet. */
public final class ItemFilterListBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView itemTitle;

    public ItemFilterListBinding(LinearLayout root, TextView itemTitle) {
        this.root = root;
        this.itemTitle = itemTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
