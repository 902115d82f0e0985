/*
 * Typed view holder for one subscription row. inflate takes the parent so the row gets that
 * parent's layout parameters. The constructor resolves the price, subscription and period text and
 * the purchase button once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.item_subscription_product (a subscription row). */
public final class ProductItemBinding implements ViewBinding {
    /**
     * Private, so the row's root is reachable only through getRoot.
     */
    private final LinearLayout root;
    public final TextView priceText;
    public final TextView subscriptionText;
    public final TextView periodText;
    public final Button purchaseButton;

    private ProductItemBinding(LinearLayout root) {
        this.root = root;
        this.priceText = root.findViewById(R.id.priceText);
        this.subscriptionText = root.findViewById(R.id.subscriptionText);
        this.periodText = root.findViewById(R.id.periodText);
        this.purchaseButton = root.findViewById(R.id.purchaseButton);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller adds the row itself; the row's root must be a
        // LinearLayout.
        return new ProductItemBinding((LinearLayout) inflater.inflate(R.layout.item_subscription_product, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
