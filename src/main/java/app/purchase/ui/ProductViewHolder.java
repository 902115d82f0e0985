/*
 * Keeps a product row's view binding alongside its root view, so the adapter can fill in the row's
 * fields when it binds.
 */
package app.purchase.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ProductItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
   public final ProductItemBinding binding;

   public ProductViewHolder(ProductItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
