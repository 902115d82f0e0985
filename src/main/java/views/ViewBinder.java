package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding lookups of the hand-written bindings. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
