/*
 * Holds one tipster ranking row's views as passed in: root, avatar, name, rank, win rate,
 * percentage and member-since text. Nothing is looked up here; getRoot returns the
 * ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of R.layout.item_tipster_rank. */
public final class ItemTipsterRankBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView memberSinceText;
    public final TextView percentageTv;
    public final CircleImageView tipsterAvatar;
    public final TextView tipsterName;
    public final TextView tipsterRank;
    public final TextView winRate;

    /**
     * Five of the arguments are TextViews, so their order is the only thing that ties each field
     * to its view.
     */
    public ItemTipsterRankBinding(ConstraintLayout rootView, TextView memberSinceText, TextView percentageTv,
            CircleImageView tipsterAvatar, TextView tipsterName, TextView tipsterRank, TextView winRate) {
        this.rootView = rootView;
        this.memberSinceText = memberSinceText;
        this.percentageTv = percentageTv;
        this.tipsterAvatar = tipsterAvatar;
        this.tipsterName = tipsterName;
        this.tipsterRank = tipsterRank;
        this.winRate = winRate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
