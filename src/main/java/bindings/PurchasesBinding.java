/*
 * Inflates R.layout.activity_user_purchases and looks up its list, loading indicator,
 * pull-to-refresh wrapper and empty-state text by id. The root must be a LinearLayout, or the cast
 * in inflate throws ClassCastException. Since findViewById returns null for an id it cannot find,
 * a layout lacking one of these ids leaves that field null instead of failing here.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_user_purchases. */
public final class PurchasesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final View loadingProgress;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView emptyView;

    private PurchasesBinding(LinearLayout root) {
        this.rootView = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingProgress = root.findViewById(R.id.loadingProgress);
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public static PurchasesBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout_ attributes are ignored during
        // inflation.
        return new PurchasesBinding((LinearLayout) inflater.inflate(R.layout.activity_user_purchases, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
