package app.jackpot.sheets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ui.base.BaseBindingFragment;

/** TEMPORARY compile shim until the home branch brings in PrisatiaChildFragment.kt: delete on merge. */
public final class PrisatiaChildFragment extends BaseBindingFragment<ViewBinding> {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        throw new UnsupportedOperationException("shim");
    }
}
