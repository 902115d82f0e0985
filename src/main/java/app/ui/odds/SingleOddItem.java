/*
 * Sub-item for one odd under an odds header. It creates an OddItemViewHolder for the
 * item_fixture_odd layout and writes the model's market name and odd value into it. Equality and
 * hashing follow the model, so two items that wrap equal models count as the same entry.
 */
package app.ui.odds;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.SingleOddModel;

import androidx.recyclerview.widget.RecyclerView;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.AbstractExpandableItem;

public final class SingleOddItem extends AbstractExpandableItem {
    public final SingleOddModel model;

    public SingleOddItem(SingleOddModel singleOddModel) {
        this.model = singleOddModel;
    }

    @Override // AbstractExpandableItem
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        TextView outcomeOddText;
        // position and payloads are ignored, so every bind rewrites both texts in full. A null
        // holder skips all writes.
        OddItemViewHolder oddItemViewHolder = (OddItemViewHolder) holder;
        TextView betlineNameText = oddItemViewHolder != null ? oddItemViewHolder.betlineNameText : null;
        SingleOddModel singleOddModel = this.model;
        if (betlineNameText != null) {
            betlineNameText.setText(singleOddModel.getOddMarketName());
        }
        // The market name is already written by this point, so a missing odd-value view leaves
        // only the value unset.
        if (oddItemViewHolder == null || (outcomeOddText = oddItemViewHolder.outcomeOddText) == null) {
            return;
        }
        outcomeOddText.setText(singleOddModel.getOddValue());
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual accepts null models on either side, so two items built with null
        // models compare equal.
        return (obj instanceof SingleOddItem) && Intrinsics.areEqual(this.model, ((SingleOddItem) obj).model);
    }

    @Override // AbstractExpandableItem
    public final RecyclerView.ViewHolder createViewHolder(View itemView, ItemAdapter adapter) {
        Intrinsics.checkNotNull(itemView);
        Intrinsics.checkNotNull(adapter);
        return new OddItemViewHolder(itemView, adapter);
    }

    @Override // AbstractExpandableItem
    public final int getLayoutRes() {
        return R.layout.item_fixture_odd;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this throws NullPointerException when the item was built with a null
        // model.
        return this.model.hashCode();
    }
}
