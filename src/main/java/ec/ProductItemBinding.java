/*
 * Typed view holder for one coin pack row. inflate creates the row with its parent's layout
 * parameters, and the constructor resolves the price, coin count and buy button once. It shares
 * its simple name with databinding.ProductItemBinding, so the import decides which one is meant.
 */
package ec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.item_coins_product (a coin pack row). */
public final class ProductItemBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView priceText;
    public final TextView coinsText;
    public final Button buyButton;

    private ProductItemBinding(LinearLayout root) {
        this.root = root;
        this.priceText = root.findViewById(R.id.priceText);
        this.coinsText = root.findViewById(R.id.coinsText);
        this.buyButton = root.findViewById(R.id.buyButton);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; the caller adds the row itself.
        return new ProductItemBinding((LinearLayout) inflater.inflate(R.layout.item_coins_product, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
