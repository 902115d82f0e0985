/*
 * Holds the ItemAdapter passed through IFlexible.createViewHolder, so any code that has the holder
 * can reach the adapter that created it.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

/** Holder of an ItemAdapter row. */
public class ExpandableItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;

    public ExpandableItemViewHolder(View view, ItemAdapter adapter) {
        super(view);
        this.adapter = adapter;
    }
}
