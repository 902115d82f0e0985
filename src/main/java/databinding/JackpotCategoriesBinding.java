/*
 * Holds the filter bottom sheet's root, list, empty-state binding and progress bar, all given by
 * the constructor's caller. getRoot exposes the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.EmptyStateBinding;

/** Binding of R.layout.bottom_sheet_filter_layout. */
public final class JackpotCategoriesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final EmptyStateBinding emptyState;
    public final ProgressBar progressBar;

    /**
     * The empty state arrives already bound as an EmptyStateBinding, and all arguments are stored
     * as given.
     */
    public JackpotCategoriesBinding(ConstraintLayout rootView, RecyclerView recyclerView, EmptyStateBinding emptyState, ProgressBar progressBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
