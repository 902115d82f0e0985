/*
 * Row holder for jackpot tips that keeps the binding and the adapter that created it, for use
 * while binding.
 */
package app.jackpot.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemJackpotTipBinding;

public final class TipViewHolder extends RecyclerView.ViewHolder {
    public final JackpotTipsAdapter adapter;
    public final ItemJackpotTipBinding binding;

    public TipViewHolder(JackpotTipsAdapter adapter, ItemJackpotTipBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
