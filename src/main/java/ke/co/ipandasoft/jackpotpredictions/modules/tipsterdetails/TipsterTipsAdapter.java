/*
 * Paged list adapter for a tipster's tips, shown in the platform's two-line list row. Items arrive
 * as plain Objects and are cast to JackpotBetsResponseItem both when diffing and when binding, so
 * the paging source must supply only that type; any other type throws ClassCastException. The base
 * tip price given at construction feeds the coin price of hidden premium tips.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.jackpot.sheets.ContextUtils;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;

/**
 * The tipster's tips, one two-line row each: category, then start date and bet form. A pending
 * premium tip shows its coin price instead of the form, as the tips list does.
 */
public final class TipsterTipsAdapter extends PagingDataAdapter<Object, TipsterTipsAdapter.Holder> {
    private final String tipPrice;

    public TipsterTipsAdapter(String tipPrice) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Items are the same when their tip ids match; areContentsTheSame then uses equals
                // to decide whether the row must be bound again.
                return ((JackpotBetsResponse.JackpotBetsResponseItem) oldItem).getId() == ((JackpotBetsResponse.JackpotBetsResponseItem) newItem).getId();
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.tipPrice = tipPrice;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // getItem returns null for a placeholder that is not yet loaded; such a row keeps whatever
        // text it was last bound with.
        JackpotBetsResponse.JackpotBetsResponseItem tip = (JackpotBetsResponse.JackpotBetsResponseItem) getItem(position);
        if (tip != null) {
            holder.title.setText(tip.getJackpotCategoryName());
            // Example: status "pending" with bet value "premium_bet" shows the coin price, while
            // any other status, or any free tip, shows getBetForm.
            boolean hidden = "pending".equals(tip.getStatus()) && "premium_bet".equals(tip.getBetValue());
            String value = hidden ? holder.itemView.getContext().getString(R.string.coins_text,
                    ContextUtils.coinPrice(tip.getLastTenWinRate(), tip.getLastThirtyWinRate(), tipPrice)) : tip.getBetForm();
            // Two spaces separate the start date from the value, so the second line reads as the
            // date, a gap, then the form or the price.
            holder.subtitle.setText(tip.getStartDate() + "  " + value);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            subtitle = view.findViewById(android.R.id.text2);
        }
    }
}
