package ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;

/** The tipster's tips, one two-line row each: category, then start date and bet form. */
public final class TipsterTipsAdapter extends PagingDataAdapter<Object, TipsterTipsAdapter.Holder> {
    public TipsterTipsAdapter() {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return ((JackpotBetsResponse.JackpotBetsResponseItem) oldItem).getId() == ((JackpotBetsResponse.JackpotBetsResponseItem) newItem).getId();
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JackpotBetsResponse.JackpotBetsResponseItem tip = (JackpotBetsResponse.JackpotBetsResponseItem) getItem(position);
        if (tip != null) {
            holder.title.setText(tip.getJackpotCategoryName());
            holder.subtitle.setText(tip.getStartDate() + "  " + tip.getBetForm());
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            subtitle = view.findViewById(android.R.id.text2);
        }
    }
}
