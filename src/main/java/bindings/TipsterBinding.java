/*
 * Inflates R.layout.activity_tipster_details and gathers its views by id into public fields, all
 * looked up once, at construction. Two groups are nested: the profile block, whose three views are
 * searched only inside the profileLayout view, and the empty state, bound through
 * EmptyStateBinding. The constructor is private, so inflate is the only way to get an instance,
 * and its root is cast to CoordinatorLayout, which throws ClassCastException for any other root
 * type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.binding.EmptyStateBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_tipster_details. */
public final class TipsterBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ProfileLayout profileLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView tipsRecyclerView;
    public final ProgressBar loadingProgress;
    public final EmptyStateBinding emptyState;

    /** View binding of R.layout.layout_tipster_profile. */
    public static final class ProfileLayout {
        public final TextView usernameText;
        public final TextView followersText;
        public final Button followButton;

        /**
         * Searching under root alone keeps these lookups to the profile block; a null root makes
         * the first findViewById throw NullPointerException.
         */
        ProfileLayout(View root) {
            usernameText = root.findViewById(R.id.usernameText);
            followersText = root.findViewById(R.id.followersText);
            followButton = root.findViewById(R.id.followButton);
        }
    }

    private TipsterBinding(CoordinatorLayout root) {
        this.rootView = root;
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        // The profileLayout view must exist in the layout, or the ProfileLayout constructor fails
        // on a null root.
        this.profileLayout = new ProfileLayout(root.findViewById(R.id.profileLayout));
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.tipsRecyclerView = root.findViewById(R.id.tipsRecyclerView);
        this.loadingProgress = root.findViewById(R.id.loadingProgress);
        // The included empty-state view is handed to EmptyStateBinding.bind, which resolves its
        // own children.
        this.emptyState = EmptyStateBinding.bind(root.findViewById(R.id.emptyState));
    }

    public static TipsterBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are ignored during inflation; the root
        // still has to be attached somewhere before it shows.
        return new TipsterBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_tipster_details, null, false));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
