package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.AbstractExpandableItem;

/**
 * List of rows where an expandable row shows its sub-items below it while expanded. Rows are
 * rebound with Payload.EXPANDED or Payload.COLLAPSED when they expand or collapse.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<AbstractExpandableItem> items = new ArrayList<>();
    private final List<Object> listeners = new ArrayList<>();
    private boolean autoCollapseOnExpand;

    /** stableIds is kept for the callers; rows are identified by position. */
    public ItemAdapter(List items, Object listeners, boolean stableIds) {
        if (items != null) {
            this.items.addAll(items);
        }
        addListener(listeners);
    }

    public ItemAdapter addListener(Object listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    /** Shows the sub-items of every row that starts expanded. */
    public ItemAdapter expandItemsAtStartUp() {
        for (int position = 0; position < items.size(); position++) {
            AbstractExpandableItem item = items.get(position);
            if (item.isExpanded()) {
                List subItems = item.getSubItems();
                items.addAll(position + 1, subItems);
                position += subItems.size();
            }
        }
        notifyDataSetChanged();
        return this;
    }

    /** The rows here are no section headers, so there is nothing to show. */
    public ItemAdapter showAllHeaders() {
        return this;
    }

    /** Every level may collapse here; kept for the callers. */
    public ItemAdapter setMinCollapsibleLevel(int level) {
        return this;
    }

    /** The rows here are no section headers, so none can stick. */
    public ItemAdapter setStickyHeaders(boolean sticky) {
        return this;
    }

    /** With true, expanding a row collapses every other expanded row. */
    public ItemAdapter setAutoCollapseOnExpand(boolean autoCollapse) {
        this.autoCollapseOnExpand = autoCollapse;
        return this;
    }

    /** Expands the row at position; returns how many sub-items were shown. */
    public int expand(int position, boolean notifyParent) {
        AbstractExpandableItem item = items.get(position);
        if (item.isExpanded()) {
            return 0;
        }
        if (autoCollapseOnExpand) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (i != position && items.get(i).isExpanded()) {
                    int removed = collapse(i, true);
                    if (i < position) {
                        position -= removed;
                    }
                }
            }
        }
        List subItems = item.getSubItems();
        item.setExpanded(true);
        items.addAll(position + 1, subItems);
        notifyItemRangeInserted(position + 1, subItems.size());
        if (notifyParent) {
            notifyItemChanged(position, Payload.EXPANDED);
        }
        return subItems.size();
    }

    /** Collapses the row at position; returns how many sub-items were hidden. */
    public int collapse(int position, boolean notifyParent) {
        AbstractExpandableItem item = items.get(position);
        if (!item.isExpanded()) {
            return 0;
        }
        int count = item.getSubItems().size();
        items.subList(position + 1, position + 1 + count).clear();
        item.setExpanded(false);
        notifyItemRangeRemoved(position + 1, count);
        if (notifyParent) {
            notifyItemChanged(position, Payload.COLLAPSED);
        }
        return count;
    }

    public AbstractExpandableItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (AbstractExpandableItem item : items) {
            if (item.getLayoutRes() == viewType) {
                return item.createViewHolder(view, this);
            }
        }
        throw new IllegalStateException("No row uses layout " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        items.get(position).bindViewHolder(holder, position, payloads);
    }
}
