package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

/** One row of an ItemAdapter; an expandable row shows its sub-items below it while expanded. */
public abstract class AbstractExpandableItem {
    public boolean selectable = true;
    public boolean selected;

    public abstract int getLayoutRes();

    public abstract RecyclerView.ViewHolder createViewHolder(View view, ItemAdapter adapter);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads);

    public boolean isExpanded() {
        return false;
    }

    public void setExpanded(boolean expanded) {
    }

    public List getSubItems() {
        return Collections.emptyList();
    }

    public void reset() {
    }
}
