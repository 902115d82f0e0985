/*
 * ItemAdapter uses getLayoutRes both as the view type and as the layout to inflate. It asks the
 * first shown item of that type to create the holder and forwards every bind, with its payloads,
 * to the item at that position.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

/** A row of an ItemAdapter: its layout, its holder and how it binds. */
public interface IFlexible<VH extends RecyclerView.ViewHolder> {
    int getLayoutRes();

    VH createViewHolder(View view, ItemAdapter adapter);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads);
}
