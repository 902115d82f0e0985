/*
 * View holder for one odd row. It keeps the bet line name and outcome odd text views, which are
 * looked up once when the holder is built.
 */
package app.ui.odds;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ke.co.ipandasoft.jackpotpredictions.R;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.ExpandableItemViewHolder;

public final class OddItemViewHolder extends ExpandableItemViewHolder {
    public final TextView betlineNameText;
    public final TextView outcomeOddText;

    public OddItemViewHolder(View view, ItemAdapter adapter) {
        super(view, adapter);
        Intrinsics.checkNotNullParameter(view, "view");
        // adapter is checked only after super has already received it.
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // A missing betlineNameTv or outcomeOddTv fails the null check, and a non-TextView fails
        // the cast, both at construction.
        View betlineNameTextView = view.findViewById(R.id.betlineNameTv);
        Intrinsics.checkNotNullExpressionValue(betlineNameTextView, "findViewById(...)");
        this.betlineNameText = (TextView) betlineNameTextView;
        View outcomeOddTextView = view.findViewById(R.id.outcomeOddTv);
        Intrinsics.checkNotNullExpressionValue(outcomeOddTextView, "findViewById(...)");
        this.outcomeOddText = (TextView) outcomeOddTextView;
    }
}
