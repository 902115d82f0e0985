package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** Base of the adapter's rows; collapsed, visible and without sub-rows unless a row says otherwise. */
public abstract class AbstractExpandableItem implements IFlexible<RecyclerView.ViewHolder>, ExpandableItem {
    private boolean expanded;
    private boolean hidden;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<?> getSubItems() {
        return Collections.emptyList();
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void onViewDetached() {
    }
}
