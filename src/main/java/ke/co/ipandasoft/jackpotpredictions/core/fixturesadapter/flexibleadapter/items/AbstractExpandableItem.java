/*
 * Gives rows default state for ItemAdapter. The expanded, hidden and selection flags live on the
 * item, so expansion survives rebinds. Subclasses supply the layout, holder creation and binding,
 * and override getSubItems to become expandable.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** Base of the adapter's rows; collapsed, visible and without sub-rows unless a row says otherwise. */
public abstract class AbstractExpandableItem implements IFlexible<RecyclerView.ViewHolder>, ExpandableItem {
    private boolean expanded;
    private boolean hidden;
    /**
     * Public flags with no logic in this class; subclasses and callers read and set them directly.
     */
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

    /** The sub-rows; none unless a row says otherwise. */
    @Override
    public List<?> getSubItems() {
        // An empty list means expanding the row inserts nothing.
        return Collections.emptyList();
    }

    @Override
    public int getLayoutRes() {
        // ItemAdapter inflates this value as the view type, so a row shown there needs a real
        // layout id here.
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
