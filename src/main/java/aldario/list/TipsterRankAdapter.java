/*
 * Paged RecyclerView adapter for the tipster ranking list, one row per CreateUserResponse.
 * onCreateViewHolder() inflates item_tipster_rank, looks up each required child view and wraps the
 * resulting ItemTipsterRankBinding in a TipsterViewHolder. onBindViewHolder() fills in the name,
 * join date, rank number, an optional win rate and the avatar, then attaches TipsterUserClick
 * listeners to the row and to the avatar. Items are diffed with the shared CreateUserDiffCallback,
 * and the filter string given to the constructor decides which win rate is shown.
 */
package aldario.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import databinding.ItemTipsterRankBinding;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import androidx.paging.PagingDataAdapter;

import app.util.AppUtils;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import palette.ColorPalette;

import color.ColorResolver;

import ui.avatar.LetterAvatar;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class TipsterRankAdapter extends PagingDataAdapter {

    public final String tipsFilter;

    /**
     * Not called here; TipsterUserClick reaches it through host.clickListener when a row or avatar
     * is clicked.
     */
    public final TipsterItemListener clickListener;

    /**
     * One instance shared by all adapters. The static initializer sets it before any constructor
     * can hand it to super().
     */
    public static final CreateUserDiffCallback DIFF_CALLBACK;


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder() either returns a TipsterViewHolder or throws, so this cast holds
        // for every holder it made.
        TipsterViewHolder holder = (TipsterViewHolder) viewHolder;
        CreateUserResponse user = (CreateUserResponse)this.getItem(position);
        // getItem() gives null for paging placeholders that are not loaded yet. Such rows are not
        // touched, so a recycled holder keeps whatever it last showed.
        if (user != null) {
            ItemTipsterRankBinding binding = holder.binding;
            Context context = binding.rootView.getContext();
            TipsterRankAdapter adapter = holder.adapter;
            // Only these two filters set the win rate text
            boolean lastTenFilter = Intrinsics.areEqual(adapter.tipsFilter, "last_ten_win_rate:desc");
            TextView winRateText;
            String winRate;

            // With any other filter, winRate is not written at all, so a recycled row keeps the
            // text from its previous bind.
            if(lastTenFilter){
                winRateText = binding.winRate;
                winRate = user.getLastTenWinRate();
                winRateText.setText(winRate);
            }else if(Intrinsics.areEqual(adapter.tipsFilter, "last_thirty_win_rate:desc")){
                winRateText = binding.winRate;
                winRate = user.getLastThirtyWinRate();
                winRateText.setText(winRate);
            }


            binding.tipsterName.setText(user.getUsername());
            // member_since is a format string, filled with the date text that
            // AppUtils.formatCreatedAtDate() makes from createdAt.
            String memberSince = context.getString(R.string.member_since, AppUtils.formatCreatedAtDate(user.getCreatedAt()));
            binding.memberSinceText.setText(memberSince);
            // The displayed rank is holder.getBindingAdapterPosition() plus one, e.g. 0 shows "1" and 9 shows "10".
            String rank = String.valueOf(holder.getBindingAdapterPosition() + 1);
            binding.tipsterRank.setText(rank);
            CircleImageView avatarView = binding.tipsterAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarView, "tipsterAvatar");
            String avatarUrl = user.getAvatarUrl();
            // The request loads avatarUrl into avatarView, shows the bundled avatar drawable while
            // loading and shows the letter avatar built below if the load fails.
            ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(avatarView.getContext());
            request.data(avatarUrl);
            request.target(avatarView);
            request.placeholder(R.drawable.user_logged_in_avatar);

            // A new LetterAvatar is built on every bind and used as the request's error value for this
            // user.
            LetterAvatar letterAvatar = new LetterAvatar(context);
            String username = user.getUsername();
            Intrinsics.checkNotNullParameter(username, "label");
            letterAvatar.text = username;
            letterAvatar.avatarSize = 100;
            letterAvatar.textSize = 15;
            letterAvatar.colorMode = 1;
            letterAvatar.overrideColor = new ColorResolver(ColorPalette.colors()).toColor();
            request.error(letterAvatar.createDrawable());
            // enqueue() returns at once and the image arrives later, so binding goes on without
            // waiting for it.
            imageLoader.enqueue(request.build());
            // Kind 0 is used for the row and kind 1 for the avatar. TipsterUserClick runs the same
            // steps for both, so either click opens this user's details.
            TipsterUserClick itemClick = new TipsterUserClick(adapter, user, 0);
            holder.itemView.setOnClickListener(itemClick);
            avatarView.setOnClickListener(new TipsterUserClick(adapter, user, 1));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tipster_rank, parent, false);

        // missingId is moved forward before each lookup, so when one lookup returns null, the
        // exception below names the view that was missing.
        int missingId = R.id.memberSinceText;
        TextView memberSinceText = (TextView) ViewBindings.findChildViewById(parentView, R.id.memberSinceText);

        if (memberSinceText != null) {
            missingId = R.id.percentageTv;
            TextView percentageTv = (TextView) ViewBindings.findChildViewById(parentView, R.id.percentageTv);
            if (percentageTv != null) {
                missingId = R.id.recentHitRateLay;
                LinearLayout recentHitRateLay = (LinearLayout) ViewBindings.findChildViewById(parentView, R.id.recentHitRateLay);
                if (recentHitRateLay != null) {
                    missingId = R.id.tipsterAvatar;
                    CircleImageView tipsterAvatar = (CircleImageView) ViewBindings.findChildViewById(parentView, R.id.tipsterAvatar);
                    if (tipsterAvatar != null) {
                        missingId = R.id.tipsterName;
                        TextView tipsterName = (TextView) ViewBindings.findChildViewById(parentView, R.id.tipsterName);
                        if (tipsterName != null) {
                            missingId = R.id.tipsterRank;
                            TextView tipsterRank = (TextView) ViewBindings.findChildViewById(parentView, R.id.tipsterRank);
                            if (tipsterRank != null) {
                                missingId = R.id.winRate;
                                TextView winRate = (TextView) ViewBindings.findChildViewById(parentView, R.id.winRate);
                                if (winRate != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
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

        // Reached only when a lookup returned null. getResourceName() turns missingId into its
        // full resource name for the message.
        String message = "Missing required view with ID: ".concat(parentView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public TipsterRankAdapter(TipsterItemListener tipsterUserClickListener, String tipsFilterParam) {

        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(tipsterUserClickListener, "tipsterUserClickListener");
        Intrinsics.checkNotNullParameter(tipsFilterParam, "tipsFilterParam");
        this.clickListener = tipsterUserClickListener;
        // Stored as given; only the two exact filter strings in onBindViewHolder() make a win rate appear.
        this.tipsFilter = tipsFilterParam;
    }

    static {
        DIFF_CALLBACK = new CreateUserDiffCallback();
    }
}
