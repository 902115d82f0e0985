/*
 * Holds the views of one date's jackpot list: the list, its pull-to-refresh wrapper, a nested
 * empty-state binding and a loading spinner. It inflates nothing; the caller builds the views and
 * passes them in, and getRoot returns the ConstraintLayout it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.EmptyStateBinding;

/** Binding of R.layout.fragment_prisatia_child (one date's jackpot list). */
public final class FragmentPrisatiaChildBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout prisatiaRefreshLayout;
    public final EmptyStateBinding emptyState;
    public final ProgressBar loadingProgress;

    /**
     * Every argument is stored as given with no null checks, so each view must exist before this
     * is built.
     */
    public FragmentPrisatiaChildBinding(ConstraintLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout prisatiaRefreshLayout,
                                        EmptyStateBinding emptyState, ProgressBar loadingProgress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.prisatiaRefreshLayout = prisatiaRefreshLayout;
        this.emptyState = emptyState;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
