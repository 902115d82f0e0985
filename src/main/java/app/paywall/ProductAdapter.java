package app.paywall;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e_2;

import c2.p0_2;

import com.adapty.models.AdaptyPaywallProduct;

import ec.ProductItemBinding;

import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity;

import app.ui.hilt.i_2;

public final class ProductAdapter extends p0_2 {

    public final List products;

    public final ProductPurchaseListener purchaseActivity;

    public ProductAdapter(List list, PurchaseCoinsActivity purchaseCoinsActivity) {
        this.products = list;
        this.purchaseActivity = purchaseCoinsActivity;
    }

    @Override
    public final int c() {
        // The count comes from the list as it was passed in, which this adapter stores without
        // copying.
        return this.products.size();
    }

    @Override
    public final void j(e_2 holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        // Every element must be an AdaptyPaywallProduct, or this cast throws ClassCastException.
        AdaptyPaywallProduct adaptyPaywallProduct = (AdaptyPaywallProduct) this.products.get(position);
        ProductItemBinding binding = productViewHolder.binding;
        ((TextView) binding.priceText).setText(adaptyPaywallProduct.getPrice().getLocalizedString());
        TextView textView = binding.coinsText;
        String title = adaptyPaywallProduct.getProductDetails().getTitle();
        i_2.t(title, "getTitle(...)");
        // The shown amount is made of the digits found in the product title.
        StringBuilder sb = new StringBuilder();
        int length = title.length();
        // Digit runs are joined, so "500 Coins" shows "500" and "2 x 50" shows "250". A title with
        // no digits shows empty text.
        for (int index = 0; index < length; index++) {
            char charAt = title.charAt(index);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String digits = sb.toString();
        i_2.t(digits, "toString(...)");
        textView.setText(digits);
        ((Button) binding.buyButton).setOnClickListener(new PurchaseClickListener(this, adaptyPaywallProduct, position, 0));
    }

    @Override
    public final e_2 l(RecyclerView recyclerView, int viewType) {
        i_2.u(recyclerView, "parent");
        return new ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

}
