/*
 * Row holder for the tipster ranking list. It keeps the row binding and the owning adapter, whose
 * filter and click listener onBindViewHolder() reads through it.
 */
package aldario.list;

import databinding.ItemTipsterRankBinding;

public final class TipsterViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemTipsterRankBinding binding;
    public final TipsterRankAdapter adapter;

    public TipsterViewHolder(TipsterRankAdapter adapter, ItemTipsterRankBinding binding) {

        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
