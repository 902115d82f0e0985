/*
 * Binds paged purchase items to rows and lets the Paging library diff new pages against old ones.
 * Rows are matched by id and redrawn when the items differ by equals. Each row shows the
 * description, the formatted price and the creation text. A click builds a details intent from the
 * purchase's jackpot bet id with the type "jackpot_tip_details".
 */
package ke.co.ipandasoft.jackpotpredictions.modules.purchases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.PurchaseDetailsIntents;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses.UserPurchasesResponse.UserPurchasesResponseItem;

/** Rows of the user's purchases; a tap opens the purchased tip's details. */
public final class UserPurchasesAdapter extends PagingDataAdapter<UserPurchasesResponseItem, UserPurchasesAdapter.PurchaseViewHolder> {
    private static final DiffUtil.ItemCallback<UserPurchasesResponseItem> DIFF = new DiffUtil.ItemCallback<UserPurchasesResponseItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull UserPurchasesResponseItem a, @NonNull UserPurchasesResponseItem b) {
            return a.getId() == b.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserPurchasesResponseItem a, @NonNull UserPurchasesResponseItem b) {
            // When the id matches but the contents differ, DiffUtil rebinds the row instead of
            // treating it as a new item.
            return a.equals(b);
        }
    };

    public UserPurchasesAdapter() {
        super(DIFF);
    }

    @NonNull
    @Override
    public PurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurchaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_purchase, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseViewHolder holder, int position) {
        UserPurchasesResponseItem item = getItem(position);
        // A null item marks a placeholder for a page not loaded yet; such a row is left as it is.
        if (item == null) {
            return;
        }
        holder.description.setText(item.getPurchaseDescription());
        // purchase_price_text is a format string that takes the price as its argument.
        holder.price.setText(holder.itemView.getContext().getString(R.string.purchase_price_text, item.getPurchasePrice()));
        holder.date.setText(item.getCreatedAt());
        // The listener captures this item, so a recycled holder gets a fresh listener on every
        // bind.
        holder.itemView.setOnClickListener(view -> view.getContext().startActivity(
                PurchaseDetailsIntents.purchaseDetailsIntent(view.getContext(), item.getJackpotBetId(), "jackpot_tip_details")));
    }

    /**
     * Looks up its three views once at creation, so binding does not search the view tree again.
     */
    public static final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        final TextView description;
        final TextView price;
        final TextView date;

        PurchaseViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.purchaseDescription);
            price = itemView.findViewById(R.id.purchasePrice);
            date = itemView.findViewById(R.id.purchaseDate);
        }
    }
}
