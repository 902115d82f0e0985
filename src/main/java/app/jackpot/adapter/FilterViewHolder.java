/*
 * Row holder for the filter list; it keeps the binding so the title is reached without view
 * lookups.
 */
package app.jackpot.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFilterListBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final ItemFilterListBinding binding;

    public FilterViewHolder(ItemFilterListBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
