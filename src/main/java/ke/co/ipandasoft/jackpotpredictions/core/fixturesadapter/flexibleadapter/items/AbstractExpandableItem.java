package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** Base of the adapter's rows; collapsed, visible and without sub-rows unless a row says otherwise. */
public abstract class AbstractExpandableItem implements IFlexible<RecyclerView.ViewHolder>, ExpandableItem {
    private boolean expanded;
    private boolean hidden;
    public boolean selectable = true;
    public boolean selected;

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
        return getItems();
    }

    /** The sub-rows under the name some rows override; none unless a row says otherwise. */
    public List<?> getItems() {
        return Collections.emptyList();
    }

    // The layout under the names rows override: getLayoutRes reads getLayoutId, which reads
    // getLayoutResId; a row overrides one of the three.

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void reset() {
    }

    public void onViewDetached() {
    }

    public void onViewRecycled() {
    }

    public void setSelectedState(boolean selected) {
    }
}
