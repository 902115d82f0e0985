package aldario.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import databinding.ItemTipsterRankBinding;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import s1.f3_2;

import app.util.AppUtils;

import palette.ColorPalette;

import color.ColorResolver;

import ui.avatar.LetterAvatar;

public final class TipsterRankAdapter extends f3_2 {

    public final String tipsFilter;

    public final ActionModeCallback clickListener;

    /**
     * One diff callback, created in the static block, is shared by every adapter instance.
     */
    public static final CreateUserDiffCallback DIFF_CALLBACK;


    @Override
    public final void j(androidx.recyclerview.widget.e_2 viewHolder, int position) {
        TipsterViewHolder holder = (TipsterViewHolder) viewHolder;
        // A null item leaves the holder's views as they were last bound.
        CreateUserResponse user = (CreateUserResponse)this.u(position);
        if (user != null) {
            ItemTipsterRankBinding binding = holder.binding;
            Context context = binding.rootView.getContext();
            TipsterRankAdapter adapter = holder.adapter;
            // Only these two filters set the win rate text
            boolean lastTenFilter = ld.i_2.e(adapter.tipsFilter, "last_ten_win_rate:desc");
            View winRateView = binding.winRate;
            TextView winRateText;
            String winRate;

            // The filter must match these strings exactly, including the ":desc" suffix, or the
            // win rate text is not set.
            if(lastTenFilter){
                // The cast holds because l() fills winRate from a TextView.
                winRateText = (TextView)winRateView;
                winRate = user.getLastTenWinRate();
                winRateText.setText(winRate);
            }else if(ld.i_2.e(adapter.tipsFilter, "last_thirty_win_rate:desc")){
                winRateText = (TextView)winRateView;
                winRate = user.getLastThirtyWinRate();
                winRateText.setText(winRate);
            }


            binding.tipsterName.setText(user.getUsername());
            String memberSince = context.getString(R.string.member_since, AppUtils.formatCreatedAtDate(user.getCreatedAt()));
            binding.memberSinceText.setText(memberSince);
            // The displayed rank is holder.d() plus one, e.g. 0 shows "1" and 9 shows "10".
            String rank = String.valueOf(holder.d() + 1);
            binding.tipsterRank.setText(rank);
            CircleImageView avatarView = binding.tipsterAvatar;
            ld.i_2.t(avatarView, "tipsterAvatar");
            String avatarUrl = user.getAvatarUrl();
            n3.l_2 imageLoader = u7.e_2.p(avatarView.getContext());
            w3.i_2 request = new w3.i_2(avatarView.getContext());
            request.c = avatarUrl;
            request.b(avatarView);
            request.D = R.drawable.user_logged_in_avatar;
            request.E = null;

            // A new LetterAvatar is built on every bind and used as the request's G value for this
            // user.
            LetterAvatar letterAvatar = new LetterAvatar(context);
            String username = user.getUsername();
            ld.i_2.u(username, "label");
            letterAvatar.label = username;
            // Size 100 and text size 15 are fixed and do not depend on the size of the avatar
            // view.
            letterAvatar.avatarSize = 100;
            letterAvatar.textSize = 15;
            letterAvatar.useColorMode = 1;
            letterAvatar.color = new ColorResolver(ColorPalette.colors()).resolve();
            request.G = letterAvatar.createDrawable();
            request.F = 0;
            imageLoader.b(request.a());
            // Both listeners are replaced on every bind, so a reused holder never keeps the
            // previous user's click target.
            TipsterUserClick itemClick = new TipsterUserClick(adapter, user, 0);
            holder.a.setOnClickListener(itemClick);
            avatarView.setOnClickListener(new TipsterUserClick(adapter, user, 1));
        }

    }

    @Override
    public final androidx.recyclerview.widget.e_2 l(RecyclerView parent, int viewType) {
        ld.i_2.u(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tipster_rank, parent, false);

        // missingId always holds the id being looked up, so the exception below names the first
        // view that is absent.
        int missingId = R.id.memberSinceText;
        TextView memberSinceText = (TextView) we.c0_2.k(parentView, R.id.memberSinceText);

        if (memberSinceText != null) {
            missingId = R.id.percentageTv;
            TextView percentageTv = (TextView) we.c0_2.k(parentView, R.id.percentageTv);
            if (percentageTv != null) {
                missingId = R.id.recentHitRateLay;
                // recentHitRateLay must exist, but it is not passed to the binding.
                LinearLayout recentHitRateLay = (LinearLayout) we.c0_2.k(parentView, R.id.recentHitRateLay);
                if (recentHitRateLay != null) {
                    missingId = R.id.tipsterAvatar;
                    CircleImageView tipsterAvatar = (CircleImageView) we.c0_2.k(parentView, R.id.tipsterAvatar);
                    if (tipsterAvatar != null) {
                        missingId = R.id.tipsterName;
                        TextView tipsterName = (TextView) we.c0_2.k(parentView, R.id.tipsterName);
                        if (tipsterName != null) {
                            missingId = R.id.tipsterRank;
                            TextView tipsterRank = (TextView) we.c0_2.k(parentView, R.id.tipsterRank);
                            if (tipsterRank != null) {
                                missingId = R.id.winRate;
                                TextView winRate = (TextView) we.c0_2.k(parentView, R.id.winRate);
                                if (winRate != null) {
                                    // The layout root is cast to ConstraintLayout; any other root
                                    // type throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) parentView;

                                    ItemTipsterRankBinding binding = new ItemTipsterRankBinding(
                                            root,
                                            memberSinceText,
                                            percentageTv,
                                            tipsterAvatar,
                                            tipsterName,
                                            tipsterRank,
                                            winRate
                                    );

                                    return new TipsterViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returns null; the message gives that view's resource name.
        String message = "Missing required view with ID: ".concat(parentView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public TipsterRankAdapter(ActionModeCallback tipsterUserClickListener, String tipsFilterParam) {

        // super() must come first, so the diff callback is passed before the arguments are
        // checked.
        super(DIFF_CALLBACK);
        ld.i_2.u(tipsterUserClickListener, "tipsterUserClickListener");
        ld.i_2.u(tipsFilterParam, "tipsFilterParam");
        this.clickListener = tipsterUserClickListener;
        // Stored as given; only the two exact filter strings in j() make a win rate appear.
        this.tipsFilter = tipsFilterParam;
    }

    static {
        DIFF_CALLBACK = new CreateUserDiffCallback();
    }
}
