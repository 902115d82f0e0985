package app.jackpot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import databinding.ItemFilterListBinding;

import java.util.ArrayList;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.models.FilterParam;

import listeners.ClickListener;

import androidx.viewbinding.ViewBindings;

/**
 * Shows filter titles. The list is kept by reference, so later changes to it appear only after a
 * notify call.
 */
public final class FilterAdapter extends RecyclerView.Adapter {
    public final FilterItemClickListener clickListener;
    public final List<FilterParam> filterParams;

    public FilterAdapter(ArrayList<FilterParam> filterParams, FilterItemClickListener filterItemClickListener) {
        super();
        this.filterParams = filterParams;
        this.clickListener = filterItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return  this.filterParams.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params resolve.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_list, parent, false);
        // i names the id reported if the title is missing. The row can't bind without it, so this
        // throws instead of returning a holder.
        int i = R.id.itemTitle;
        TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemTitle);
        if (titleTextView != null) {
            ItemFilterListBinding binding = new ItemFilterListBinding((LinearLayout) rootView, titleTextView);
            return new FilterViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
            int index) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        FilterParam filterParam = (FilterParam) this.filterParams.get(index);
        viewHolder.binding.itemTitle.setText(filterParam.getFilterTitle());
        // A new listener is set on every bind with the current param, so a recycled row reports
        // the filter it now shows.
        viewHolder.itemView.setOnClickListener(new ClickListener(5, this, filterParam));
    }
}
