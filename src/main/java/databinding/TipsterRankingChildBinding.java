/*
 * Holds one tipster ranking page's views as handed to the constructor: a refresh container, an
 * empty-state binding, a spinner and a list under a ConstraintLayout root. It performs no lookups,
 * and getRoot returns that root.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.EmptyStateBinding;

/** Binding of R.layout.fragment_tipster_ranking_child. */
public final class TipsterRankingChildBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout prisatiaRefreshLayout;
    public final EmptyStateBinding layoutNoData;
    public final ProgressBar loadingProgress;
    public final RecyclerView tipsRecyclerView;

    /**
     * Stored as given; the caller must take each view from the matching layout, since nothing here
     * checks them.
     */
    public TipsterRankingChildBinding(ConstraintLayout rootView, SwipeRefreshLayout prisatiaRefreshLayout,
            EmptyStateBinding layoutNoData, ProgressBar loadingProgress, RecyclerView tipsRecyclerView) {
        this.rootView = rootView;
        this.prisatiaRefreshLayout = prisatiaRefreshLayout;
        this.layoutNoData = layoutNoData;
        this.loadingProgress = loadingProgress;
        this.tipsRecyclerView = tipsRecyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
