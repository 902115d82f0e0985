package app.paywall;

import androidx.recyclerview.widget.e_2;

import ec.ProductItemBinding;

public final class ProductViewHolder extends e_2 {

    public final ProductItemBinding binding;

    public ProductViewHolder(ProductItemBinding binding) {
        // The binding's root view becomes the item view that the list recycles.
        super(binding.getRoot());
        this.binding = binding;
    }

}
