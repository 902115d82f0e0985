/*
 * Keeps references to a bottom sheet's root, drag handle, content layout and title text, and
 * returns the root through RootBinding.getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import binder.RootBinding;

public final class ScrollBindingHolder implements RootBinding {
    public final int kind;
    public final View root;
    public final View dragHandle;
    public final View contentLayout;
    public final TextView titleText;

    /**
     * Sets kind to 1. The imageView argument is accepted but not kept.
     */
    public ScrollBindingHolder(View view, ImageView imageView, BottomSheetDragHandleView bottomSheetDragHandleView, LinearLayout linearLayout, TextView textView) {
        this.kind = 1;
        this.root = view;
        this.dragHandle = bottomSheetDragHandleView;
        this.contentLayout = linearLayout;
        this.titleText = textView;
    }

    @Override // binder.RootBinding
    public final View getRoot() {
        // Only a kind of 0 casts the root to ScrollView. The constructor sets 1, so the root is
        // returned as given.
        int i = this.kind;
        View view = this.root;
        switch (i) {
            case 0:
                return (ScrollView) view;
            default:
                return view;
        }
    }
}
