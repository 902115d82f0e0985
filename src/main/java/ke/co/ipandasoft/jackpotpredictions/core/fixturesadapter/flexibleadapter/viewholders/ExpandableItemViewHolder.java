package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

/** Holder of a row of an ItemAdapter. */
public abstract class ExpandableItemViewHolder extends RecyclerView.ViewHolder {
    public ExpandableItemViewHolder(View view, ItemAdapter adapter) {
        super(view);
    }
}
