/*
 * Typed view holder for a fixtures page, built from an inflated FrameLayout root. The constructor
 * looks up the loading view and the list, and wraps the empty-state view in EmptyStateBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.EmptyStateBinding;
import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.fragment_fixtures, the layout of both fixture-details tabs. */
public final class FragmentFixturesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View loadingView;
    public final RecyclerView recyclerView;
    public final EmptyStateBinding emptyState;

    private FragmentFixturesBinding(FrameLayout root) {
        this.rootView = root;
        this.loadingView = root.findViewById(R.id.loadingView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // EmptyStateBinding.bind receives the emptyState view found under the root.
        this.emptyState = EmptyStateBinding.bind(root.findViewById(R.id.emptyState));
    }

    public static FragmentFixturesBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // container supplies the layout parameters, while attachToRoot false leaves adding the
        // view to the caller.
        return new FragmentFixturesBinding((FrameLayout) inflater.inflate(R.layout.fragment_fixtures, container, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
