/*
 * Holds the views of one tip row, handed in already resolved. They are the CardView root, the
 * inner LinearLayout, the tipster's circular avatar, and the text views for league, time, price,
 * form and rates. The class performs no lookups, so each reference is only as valid as what the
 * constructor received.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of item_jackpot_tip: one row of the tips list. */
public final class ItemJackpotTipBinding implements ViewBinding {
    public final CardView root;
    public final TextView createdTimeAgo;
    public final LinearLayout itemView;
    public final TextView jackpotBetForm;
    public final TextView leagueName;
    public final TextView matchTime;
    public final TextView memberSinceText;
    public final TextView recentHitRateEle;
    public final TextView tipValuePrice;
    public final CircleImageView tipsterAvatar;
    public final TextView tipsterName;
    public final TextView winRate;

    /**
     * Twelve views of the same or similar types arrive by position, so swapping two TextView
     * arguments still compiles but shows data in the wrong place.
     */
    public ItemJackpotTipBinding(CardView root, TextView createdTimeAgo, LinearLayout itemView, TextView jackpotBetForm,
            TextView leagueName, TextView matchTime, TextView memberSinceText, TextView recentHitRateEle,
            TextView tipValuePrice, CircleImageView tipsterAvatar, TextView tipsterName, TextView winRate) {
        this.root = root;
        this.createdTimeAgo = createdTimeAgo;
        this.itemView = itemView;
        this.jackpotBetForm = jackpotBetForm;
        this.leagueName = leagueName;
        this.matchTime = matchTime;
        this.memberSinceText = memberSinceText;
        this.recentHitRateEle = recentHitRateEle;
        this.tipValuePrice = tipValuePrice;
        this.tipsterAvatar = tipsterAvatar;
        this.tipsterName = tipsterName;
        this.winRate = winRate;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
