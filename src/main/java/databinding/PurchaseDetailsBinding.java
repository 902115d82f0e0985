/*
 * Typed view holder for the purchase details screen. inflate builds the layout, and the
 * constructor resolves the progress bar, the list and the empty/error panel once from the root.
 * The panel's two views are grouped in a nested EmptyState holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_purchase_details. */
public final class PurchaseDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar purchaseDetailsProgress;
    public final RecyclerView recyclerView;
    public final EmptyState emptyState;

    private PurchaseDetailsBinding(LinearLayout root) {
        this.rootView = root;
        this.purchaseDetailsProgress = root.findViewById(R.id.purchaseDetailsProgress);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Both panel views are searched from the screen root, not from inside emptyView, so their
        // ids must be unique across the whole layout.
        this.emptyState = new EmptyState(root.findViewById(R.id.emptyView), root.findViewById(R.id.emptyMessage));
    }

    public static PurchaseDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the root must be a LinearLayout.
        return new PurchaseDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_purchase_details, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The empty/error panel. */
    public static final class EmptyState {
        public final LinearLayout emptyView;
        public final TextView emptyMessage;

        EmptyState(LinearLayout emptyView, TextView emptyMessage) {
            this.emptyView = emptyView;
            this.emptyMessage = emptyMessage;
        }
    }
}
