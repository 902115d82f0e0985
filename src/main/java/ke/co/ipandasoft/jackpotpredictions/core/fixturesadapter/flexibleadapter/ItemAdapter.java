/*
 * Keeps a flat list of the visible rows: every top-level item and, after each expanded one, its
 * sub-items in order. RecyclerView reads only this list. Expanding inserts the sub-rows after
 * their row and, while auto-collapse is on, first collapses every other expanded row. Collapsing
 * removes the sub-rows by identity. Each change sets the item's own expanded flag, then sends
 * range and payload notifications. The view type is the row's layout id, which is also the layout
 * inflated for new holders.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.ExpandableItem;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.IFlexible;

/**
 * The app's expandable list adapter (a small stand-in for its modified FlexibleAdapter copy, whose
 * library build does not run on Java 17): top-level rows, each expandable row followed by its
 * sub-rows while expanded. Items are found by identity.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The rows in display order; every position RecyclerView passes in indexes into this list.
     */
    private final List<IFlexible> shown = new ArrayList<>();
    private final List<Object> listeners = new ArrayList<>();
    /**
     * Fixed at construction; getItemId reads it to decide whether rows report ids.
     */
    private final boolean stableIds;
    private boolean autoCollapseOnExpand = true;

    /**
     * A null list gives an empty adapter. Sub-items are copied only for rows already expanded, and
     * they must be IFlexible or the cast throws.
     */
    public ItemAdapter(List<? extends IFlexible> items, Object listener, boolean stableIds) {
        this.stableIds = stableIds;
        if (items != null) {
            for (IFlexible item : items) {
                shown.add(item);
                if (item instanceof ExpandableItem && ((ExpandableItem) item).isExpanded()) {
                    for (Object sub : ((ExpandableItem) item).getSubItems()) {
                        shown.add((IFlexible) sub);
                    }
                }
            }
        }
        addListener(listener);
    }

    /**
     * A null listener is ignored; the same listener can be added twice.
     */
    public ItemAdapter addListener(Object listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    /** Expands the rows that are marked expanded (already done when the adapter is built). */
    public ItemAdapter expandItemsAtStartUp() {
        return this;
    }

    /**
     * Returns the adapter unchanged so builder-style calls keep chaining; the next two setters do
     * the same.
     */
    public ItemAdapter showAllHeaders() {
        return this;
    }

    public ItemAdapter setMinCollapsibleLevel(int level) {
        return this;
    }

    public ItemAdapter setStickyHeaders(boolean sticky) {
        return this;
    }

    /** Whether expanding a row collapses the others. */
    public ItemAdapter setAutoCollapseOnExpand(boolean collapse) {
        this.autoCollapseOnExpand = collapse;
        return this;
    }

    /**
     * Out-of-range positions, including -1 from getGlobalPositionOf, return null instead of
     * throwing.
     */
    public IFlexible getItem(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    /**
     * A linear scan by reference, so an equal but distinct object is not found; returns -1 when
     * the item is absent.
     */
    public int getGlobalPositionOf(Object item) {
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /** The expandable row whose sub-rows hold the item, or null. */
    public IFlexible getHeaderFor(Object item) {
        for (IFlexible row : shown) {
            if (row instanceof ExpandableItem) {
                for (Object sub : ((ExpandableItem) row).getSubItems()) {
                    if (sub == item) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    /** Expands the row at the position, or collapses it when expanded. */
    public void toggleExpansion(int position) {
        IFlexible row = getItem(position);
        if (!(row instanceof ExpandableItem)) {
            return;
        }
        ExpandableItem expandable = (ExpandableItem) row;
        if (expandable.isExpanded()) {
            collapse(position);
        } else {
            if (autoCollapseOnExpand) {
                // Walks backwards because collapsing row i only removes rows after i, so the
                // indices still to visit stay valid.
                for (int i = shown.size() - 1; i >= 0; i--) {
                    IFlexible other = shown.get(i);
                    if (other != row && other instanceof ExpandableItem && ((ExpandableItem) other).isExpanded()) {
                        collapse(i);
                    }
                }
                // Collapsing earlier rows moves the target up. For example, a row at 3 below an
                // expanded row at 0 with two sub-rows moves to 1.
                position = getGlobalPositionOf(row);
            }
            List<?> subs = expandable.getSubItems();
            for (int i = 0; i < subs.size(); i++) {
                // Sub-rows go directly after their row, in list order.
                shown.add(position + 1 + i, (IFlexible) subs.get(i));
            }
            expandable.setExpanded(true);
            // Inserts the range first, then rebinds the row itself with the EXPANDED payload.
            notifyItemRangeInserted(position + 1, subs.size());
            notifyItemChanged(position, Payload.EXPANDED);
        }
    }

    /** Expands the row at the position when it is collapsed. */
    public void expand(int position, boolean notifyParent) {
        IFlexible row = getItem(position);
        if (row instanceof ExpandableItem && !((ExpandableItem) row).isExpanded()) {
            toggleExpansion(position);
        }
    }

    /** Collapses the row at the position when it is expanded. */
    public void collapse(int position, boolean notifyParent) {
        IFlexible row = getItem(position);
        if (row instanceof ExpandableItem && ((ExpandableItem) row).isExpanded()) {
            collapse(position);
        }
    }

    /**
     * Removes each sub-item found below the row and counts only those. The removal notice assumes
     * they sat in one block directly after the row.
     */
    private void collapse(int position) {
        ExpandableItem expandable = (ExpandableItem) shown.get(position);
        int count = 0;
        for (Object sub : expandable.getSubItems()) {
            int at = getGlobalPositionOf(sub);
            if (at > position) {
                shown.remove(at);
                count++;
            }
        }
        expandable.setExpanded(false);
        notifyItemRangeRemoved(position + 1, count);
        notifyItemChanged(position, Payload.COLLAPSED);
    }

    /** Rebinds the item with the state as payload. */
    public void updateItem(Object item, Payload state) {
        // Does nothing when the item is not shown, such as a sub-item of a collapsed row.
        int position = getGlobalPositionOf(item);
        if (position >= 0) {
            notifyItemChanged(position, state);
        }
    }

    /**
     * The flag is not stored here; only a SELECTION rebind is requested, so the row's bind must
     * read its own state.
     */
    public void setChecked(int position, boolean checked) {
        notifyItemChanged(position, Payload.SELECTION);
    }

    /** Expands the row at the position (the flag to expand its sub-rows too is not used). */
    public void expand(int position, boolean expandAll, boolean notifyParent) {
        expand(position, notifyParent);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutRes();
    }

    @Override
    public long getItemId(int position) {
        // The item's int hash, widened to long, is the id; without stable ids every position
        // reports NO_ID.
        return stableIds ? shown.get(position).hashCode() : RecyclerView.NO_ID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout id, inflated with the parent for layout params but not
        // attached to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The holder comes from the first shown item with that layout; if no shown item has it,
        // creation throws.
        for (IFlexible item : shown) {
            if (item.getLayoutRes() == viewType) {
                return item.createViewHolder(view, this);
            }
        }
        throw new IllegalStateException("No item for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty payload list asks the row for a full bind.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        shown.get(position).bindViewHolder(holder, position, payloads);
    }
}
