package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/** TEMPORARY compile shim until the details branch brings in its binding: delete on merge. */
public final class TipsterBinding implements ViewBinding {
    public CollapsingToolbarLayout collapsingToolbar;

    @Override
    public View getRoot() {
        return collapsingToolbar;
    }
}
