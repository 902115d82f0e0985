/*
 * Holds the views of one tips list page, supplied by the caller: a swipe-to-refresh container, an
 * empty-state binding, a loading spinner and the list. They sit under a ConstraintLayout root,
 * which getRoot returns. The class looks nothing up itself.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.EmptyStateBinding;

/** Binding of fragment_jackpot_tips_child: one page of the tips list. */
public final class SectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SwipeRefreshLayout refreshLayout;
    public final EmptyStateBinding emptyState;
    public final ProgressBar loadingProgress;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored as given, with no null checks, so the caller must take each one from
     * the matching layout.
     */
    public SectionBinding(ConstraintLayout root, SwipeRefreshLayout refreshLayout, EmptyStateBinding emptyState,
            ProgressBar loadingProgress, RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
