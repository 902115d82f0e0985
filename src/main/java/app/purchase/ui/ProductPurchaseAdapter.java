/*
 * Shows subscription products in a RecyclerView, one ProductItemBinding row per item, and sends a
 * row's purchase button to the click listener. onCreateViewHolder inflates the binding and wraps
 * it in a ProductViewHolder. onBindViewHolder fills in the price, a fixed subscription label and a
 * period line whose month count comes from the digits of the product title.
 */
package app.purchase.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;


import databinding.ProductItemBinding;

import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.DataWrappers;

public final class ProductPurchaseAdapter extends RecyclerView.Adapter {
    /**
     * Holds DataWrappers.ProductDetails entries and is used as given, so its size and order are
     * the rows shown.
     */
    public final List items;
    public final PurchaseClickListener clickListener;

    public ProductPurchaseAdapter(List items, PurchaseClickListener itemPurchaseClickListener) {
        super();
        this.items = items;
        clickListener = itemPurchaseClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      
            // This cast holds because onCreateViewHolder only ever returns a ProductViewHolder.
            ProductViewHolder holder = (ProductViewHolder) viewHolder;
            final DataWrappers.ProductDetails details = (DataWrappers.ProductDetails) this.items.get(position);
            final ProductItemBinding binding = holder.binding;
            binding.priceText.setText(details.getPrice());
      
            String text = binding.getRoot().getContext().getString(R.string.subscription_text);
            binding.subscriptionText.setText(text);
            Context context = binding.getRoot().getContext();
            // The digits of the product title give the number of months
            String title = details.getTitle();
            String months;
            // A null title passes null as the format argument. Otherwise all the title's digits
            // are joined, so "12 Months" gives "12" and a title without digits gives an empty
            // string.
            if (title != null) {
                StringBuilder digits = new StringBuilder();
                int length = title.length();
                for (int i = 0; i < length; i++) {
                    char charAt = title.charAt(i);
                    if (Character.isDigit(charAt)) {
                        digits.append(charAt);
                    }
                }
                months = digits.toString();
            } else {
                months = null;
            }
            text = context.getString(R.string.period_months_remove_ads, months);
            binding.periodText.setText(text);
      
            // A new listener is built on every bind with the adapter, this row's details and
            // position, and kind 1. Because it replaces the old listener, a recycled row never
            // keeps another product's data.
            binding.purchaseButton.setOnClickListener(new app.paywall.PurchaseClickListener(this, details, position, 1));

        }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ProductItemBinding binding = ProductItemBinding.inflate(inflater, parent);
            return new ProductViewHolder(binding);
    
    }
}
