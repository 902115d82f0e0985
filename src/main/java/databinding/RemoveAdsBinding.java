/*
 * Typed view holder for the remove-ads screen. inflate builds the layout without a parent, and the
 * constructor resolves the toolbar and the subscriptions list once from the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_remove_ads. */
public final class RemoveAdsBinding implements ViewBinding {
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final RecyclerView subscriptionsList;

    private RemoveAdsBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.subscriptionsList = root.findViewById(R.id.subscriptionsList);
    }

    public static RemoveAdsBinding inflate(LayoutInflater inflater) {
        // The cast throws if the layout's root is not a LinearLayout.
        return new RemoveAdsBinding((LinearLayout) inflater.inflate(R.layout.activity_remove_ads, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
