/*
 * RecyclerView adapter that shows a list of Adapty paywall products, one row per list element,
 * each with a localized price, a coin amount and a buy button. Rows are created by inflating the
 * product item binding into a ProductViewHolder and filled in onBindViewHolder. The buy button's
 * click is handed to a PurchaseClickListener that receives this adapter, the product and its
 * position.
 */
package app.paywall;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;


import com.adapty.models.AdaptyPaywallProduct;

import ec.ProductItemBinding;

import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends RecyclerView.Adapter {

    /**
     * Holds AdaptyPaywallProduct items; onBindViewHolder casts each element, so any other type
     * fails there.
     */
    public final List products;

    /**
     * Set from the PurchaseCoinsActivity passed to the constructor.
     */
    public final ProductPurchaseListener purchaseActivity;

    public ProductAdapter(List list, PurchaseCoinsActivity purchaseCoinsActivity) {
        this.products = list;
        this.purchaseActivity = purchaseCoinsActivity;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        AdaptyPaywallProduct adaptyPaywallProduct = (AdaptyPaywallProduct) this.products.get(position);
        ProductItemBinding binding = productViewHolder.binding;
        binding.priceText.setText(adaptyPaywallProduct.getPrice().getLocalizedString());
        TextView textView = binding.coinsText;
        String title = adaptyPaywallProduct.getProductDetails().getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        // The shown amount is made of the digits found in the product title.
        StringBuilder sb = new StringBuilder();
        // For example a title of 1,000 Coins gives 1000, and a title with no digits leaves the
        // coin text empty.
        int length = title.length();
        for (int index = 0; index < length; index++) {
            char charAt = title.charAt(index);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String digits = sb.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        textView.setText(digits);
        // A new listener is set on every bind, replacing the one from the row's previous product.
        binding.buyButton.setOnClickListener(new PurchaseClickListener(this, adaptyPaywallProduct, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The parent is passed so the row gets its layout params from the RecyclerView.
        return new ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

}
