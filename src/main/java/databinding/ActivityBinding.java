/*
 * Holds typed references to the tip-details screen's views, each looked up once when the binding
 * is built. inflate creates the CoordinatorLayout root, and the private constructor resolves each
 * child by id. The tipster block gets its own nested holder, whose lookups run only inside that
 * block. getRoot hands the root to the caller to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_tip_details. */
public final class ActivityBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TipsterInfo tipsterInfo;
    public final RecyclerView recyclerView;

    /** View binding of R.layout.layout_tipster_info. */
    public static final class TipsterInfo {
        public final TextView tipsterName;
        public final TextView followersCount;
        public final Button followButton;

        /**
         * Searches only below root, so these ids need to be unique only within the tipster block.
         */
        TipsterInfo(View root) {
            tipsterName = root.findViewById(R.id.tipsterName);
            followersCount = root.findViewById(R.id.followersCount);
            followButton = root.findViewById(R.id.followButton);
        }
    }

    private ActivityBinding(CoordinatorLayout root) {
        this.rootView = root;
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        // The tipsterInfo view must exist; if it is null, the TipsterInfo constructor throws.
        this.tipsterInfo = new TipsterInfo(root.findViewById(R.id.tipsterInfo));
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached and the caller must set or add it; a
        // layout whose root is not a CoordinatorLayout fails the cast.
        return new ActivityBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_tip_details, null, false));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
