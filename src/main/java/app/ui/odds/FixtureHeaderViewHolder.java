/*
 * View holder for a fixture section header. It finds the title text and expand icon once in the
 * inflated row, and it makes the row span every column when it sits in a staggered grid.
 */
package app.ui.odds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import logging.AppLogger;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import ke.co.ipandasoft.jackpotpredictions.R;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.HeaderViewHolder;

public final class FixtureHeaderViewHolder extends HeaderViewHolder {
    public final ImageView expandIcon;
    public final TextView titleText;

    public FixtureHeaderViewHolder(View view, ItemAdapter adapter) {
        super(view, adapter);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup is checked for null, so a row missing oddHeaderName or imgToggleExpand fails
        // here during construction. These are the same ids that OddHeaderViewHolder uses.
        View titleTextView = view.findViewById(R.id.oddHeaderName);
        Intrinsics.checkNotNullExpressionValue(titleTextView, "findViewById(...)");
        this.titleText = (TextView) titleTextView;
        View expandIconView = view.findViewById(R.id.imgToggleExpand);
        Intrinsics.checkNotNullExpressionValue(expandIconView, "findViewById(...)");
        this.expandIcon = (ImageView) expandIconView;
        // AppLogger.logger is a single static logger, so the tag is set just before the message to
        // label it with this class.
        AppLogger.logger.setTag(FixtureHeaderViewHolder.class.getSimpleName());
        AppLogger.logger.log("Full span for this");
        // instanceof is false for null params and for any other layout manager's params, so full
        // span is applied only under StaggeredGridLayoutManager.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        }
    }
}
