/*
 * Adds a mutable expandable flag, true until setExpandable changes it, on top of the adapter
 * reference inherited from ExpandableItemViewHolder.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders;

import android.view.View;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

/** Holder of an expandable header row. */
public class HeaderViewHolder extends ExpandableItemViewHolder {
    public boolean expandable = true;

    public HeaderViewHolder(View view, ItemAdapter adapter) {
        super(view, adapter);
    }

    public final void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }
}
