/*
 * View holder for an odds section header that finds the name text and expand icon once. Unlike
 * FixtureHeaderViewHolder, it does not change span settings.
 */
package app.ui.odds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ke.co.ipandasoft.jackpotpredictions.R;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.HeaderViewHolder;

public final class OddHeaderViewHolder extends HeaderViewHolder {
    public final ImageView expandIcon;
    public final TextView nameText;

    public OddHeaderViewHolder(View view, ItemAdapter adapter) {
        super(view, adapter);
        Intrinsics.checkNotNullParameter(view, "view");
        // If oddHeaderName or imgToggleExpand is missing from the inflated row, the null checks
        // throw during construction.
        View nameTextView = view.findViewById(R.id.oddHeaderName);
        Intrinsics.checkNotNullExpressionValue(nameTextView, "findViewById(...)");
        this.nameText = (TextView) nameTextView;
        View expandIconView = view.findViewById(R.id.imgToggleExpand);
        Intrinsics.checkNotNullExpressionValue(expandIconView, "findViewById(...)");
        this.expandIcon = (ImageView) expandIconView;
    }
}
