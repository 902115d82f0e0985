/*
 * Row holder for the product list that keeps the inflated binding so the adapter can reach its
 * views without lookups.
 */
package app.paywall;

import androidx.recyclerview.widget.RecyclerView;

import ec.ProductItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final ProductItemBinding binding;

    public ProductViewHolder(ProductItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
