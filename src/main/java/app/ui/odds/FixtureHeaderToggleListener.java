/*
 * Click handler for a fixture header row. On each click it asks the header item's expander to
 * toggle the section at the holder's current adapter position. It passes the opposite of the
 * item's expanded flag and does not change that flag itself.
 */
package app.ui.odds;

import android.view.View;

import app.ui.details.TabSelectionListener;
import kotlin.jvm.internal.Intrinsics;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders.ExpandableItemViewHolder;

public final class FixtureHeaderToggleListener implements View.OnClickListener {
    /**
     * OddsHeaderItem passes 0 when it attaches this listener to the expand icon and 1 when it
     * attaches it to the whole row. Both cases run the same steps.
     */
    public final int kind;
    public final OddsHeaderItem item;
    public final FixtureHeaderViewHolder holder;

    public FixtureHeaderToggleListener(OddsHeaderItem oddsHeaderItem, FixtureHeaderViewHolder fixtureHeaderViewHolder, int kind) {
        this.kind = kind;
        this.item = oddsHeaderItem;
        this.holder = fixtureHeaderViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OddsHeaderItem item = this.item;
                // This throws, naming this$0, when the listener was built with a null item.
                Intrinsics.checkNotNullParameter(item, "this$0");
                boolean expanded = item.expanded;
                // The position is read on every click rather than stored at bind time, so it
                // follows wherever the row sits when it is tapped.
                int adapterPosition = ((ExpandableItemViewHolder) this.holder).getAdapterPosition();
                TabSelectionListener tabSelectionListener = item.expander;
                // An expanded header requests false (collapse) and a collapsed one requests true
                // (expand). For example, expanded true at position 3 calls onSelectionChanged(3,
                // false).
                if (expanded) {
                    tabSelectionListener.onSelectionChanged(adapterPosition, false);
                    return;
                } else {
                    tabSelectionListener.onSelectionChanged(adapterPosition, true);
                    return;
                }
            default:
                OddsHeaderItem item2 = this.item;
                Intrinsics.checkNotNullParameter(item2, "this$0");
                boolean expanded2 = item2.expanded;
                int adapterPosition2 = ((ExpandableItemViewHolder) this.holder).getAdapterPosition();
                TabSelectionListener tabSelectionListener2 = item2.expander;
                if (expanded2) {
                    tabSelectionListener2.onSelectionChanged(adapterPosition2, false);
                    return;
                } else {
                    tabSelectionListener2.onSelectionChanged(adapterPosition2, true);
                    return;
                }
        }
    }
}
