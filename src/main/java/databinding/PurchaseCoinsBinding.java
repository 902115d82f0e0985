/*
 * Typed view holder for the coin purchase screen. inflate builds the layout, and the constructor
 * resolves the toolbar, spinner and offerings list from the root. The balance row gets a nested
 * holder whose text lookup runs inside that row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_purchase_coins. */
public final class PurchaseCoinsBinding implements ViewBinding {
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final BalanceSection balanceSection;
    public final ProgressBar loadingView;
    public final RecyclerView offeringsList;

    private PurchaseCoinsBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        // The balanceSection view must be present and a LinearLayout, or the cast or the nested
        // lookup fails.
        this.balanceSection = new BalanceSection(root.findViewById(R.id.balanceSection));
        this.loadingView = root.findViewById(R.id.loadingView);
        this.offeringsList = root.findViewById(R.id.offeringsList);
    }

    public static PurchaseCoinsBinding inflate(LayoutInflater inflater) {
        // The root is left unattached for the caller to set or add.
        return new PurchaseCoinsBinding((LinearLayout) inflater.inflate(R.layout.activity_purchase_coins, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The balance row. */
    public static final class BalanceSection {
        public final LinearLayout root;
        public final TextView balanceText;

        BalanceSection(LinearLayout root) {
            this.root = root;
            // Looked up under the balance row only, so balanceText need not be unique across the
            // screen.
            this.balanceText = root.findViewById(R.id.balanceText);
        }
    }
}
