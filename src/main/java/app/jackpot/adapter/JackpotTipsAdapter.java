/*
 * Pages jackpot tips into a RecyclerView, diffing them with the shared JackpotTipDiffCallback.
 * Creating a row checks each required view in the tip layout and wraps them in a binding. Binding
 * fills the tipster, league, dates, win rate and a price or result, then loads the avatar through
 * Coil and sets click handlers. The filter string chosen at construction decides which win rate is
 * shown, and the coin suffix goes into the price of pending premium tips. Row holders keep a
 * reference back to this adapter so binding can read these values.
 */
package app.jackpot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import databinding.ItemJackpotTipBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import androidx.paging.PagingDataAdapter;

import listeners.ClickListener;

import androidx.viewbinding.ViewBindings;
import color.ColorResolver;
import palette.ColorPalette;
import ui.avatar.LetterAvatar;






import app.jackpot.JackpotClickListener;
import app.jackpot.sheets.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class JackpotTipsAdapter extends PagingDataAdapter {
    /**
     * Passed into the coin price of pending premium tips.
     */
    public final String coinsSuffix;
    /**
     * Not called in this class; the row and avatar click handlers are given the adapter, which
     * exposes this field.
     */
    public final TipClickListener tipClickListener;
    /**
     * Sort key of the list. Only an exact "last_ten_win_rate:desc" shows getLastTenWinRate; any
     * other value, null included, shows getLastThirtyWinRate.
     */
    public final String tipsFilterParam;
    /**
     * Like the tip listener, not called here but reachable by the handlers that receive this
     * adapter.
     */
    public final TipsterClickListener tipsterUserClickListener;
    /**
     * One static callback serves every adapter instance; it holds no state.
     */
    public static final JackpotTipDiffCallback DIFF_CALLBACK = new JackpotTipDiffCallback();

    public JackpotTipsAdapter(TipClickListener tipClickListener,
            TipsterClickListener tipsterUserClickListener,
            String tipsFilterParam,
            String coinsSuffix) {

        // PagingDataAdapter uses the callback to find which rows changed when new paged data is
        // submitted.
        super(DIFF_CALLBACK);
        this.tipClickListener = tipClickListener;
        this.tipsterUserClickListener = tipsterUserClickListener;
        this.tipsFilterParam = tipsFilterParam;
        this.coinsSuffix = coinsSuffix;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jackpot_tip, parent, false);
        // missingViewId follows the id being checked, so the exception names the first missing view. Each
        // assignment must come before its lookup.
        int missingViewId = R.id.createdTimeAgo;
        TextView createdTimeAgoTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.createdTimeAgo);
        if (createdTimeAgoTextView != null) {
            missingViewId = R.id.item_view;
            // The item_view container is cast to LinearLayout; a different type in the layout
            // would throw here.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_view);
            if (linearLayout != null) {
                missingViewId = R.id.jackpotBetForm;
                TextView jackpotBetFormTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.jackpotBetForm);
                if (jackpotBetFormTextView != null) {
                    missingViewId = R.id.jackpotLayout;
                    // Some views are only checked for presence and are not passed into the
                    // binding.
                    if (ViewBindings.findChildViewById(rootView, R.id.jackpotLayout) != null) {
                        missingViewId = R.id.leagueName;
                        TextView leagueNameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.leagueName);
                        if (leagueNameTextView != null) {
                            missingViewId = R.id.matchTime;
                            TextView matchTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.matchTime);
                            if (matchTimeTextView != null) {
                                missingViewId = R.id.memberSinceLayout;
                                if (ViewBindings.findChildViewById(rootView, R.id.memberSinceLayout) != null) {
                                    missingViewId = R.id.memberSinceText;
                                    TextView memberSinceTextTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.memberSinceText);
                                    if (memberSinceTextTextView != null) {
                                        missingViewId = R.id.percentageTv;
                                        if (ViewBindings.findChildViewById(rootView, R.id.percentageTv) != null) {
                                            missingViewId = R.id.recentHitRateEle;
                                            TextView recentHitRateEleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.recentHitRateEle);
                                            if (recentHitRateEleTextView != null) {
                                                missingViewId = R.id.recentHitRateLay;
                                                if (ViewBindings.findChildViewById(rootView, R.id.recentHitRateLay) != null) {
                                                    missingViewId = R.id.tipValuePrice;
                                                    TextView tipValuePriceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tipValuePrice);
                                                    if (tipValuePriceTextView != null) {
                                                        missingViewId = R.id.tipsterAvatar;
                                                        CircleImageView tipsterAvatarCircleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.tipsterAvatar);
                                                        if (tipsterAvatarCircleImageView != null) {
                                                            missingViewId = R.id.tipsterName;
                                                            TextView tipsterNameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tipsterName);
                                                            if (tipsterNameTextView != null) {
                                                                missingViewId = R.id.userLayout;
                                                                if (ViewBindings.findChildViewById(rootView, R.id.userLayout) != null) {
                                                                    missingViewId = R.id.winRate;
                                                                    TextView winRateTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.winRate);
                                                                    if (winRateTextView != null) {
                                                                        // The root must be a CardView for this cast, and the
                                                                        // views go into the binding constructor in its
                                                                        // argument order.
                                                                        ItemJackpotTipBinding binding = new ItemJackpotTipBinding((CardView) rootView, createdTimeAgoTextView, linearLayout, jackpotBetFormTextView, leagueNameTextView, matchTimeTextView, memberSinceTextTextView, recentHitRateEleTextView, tipValuePriceTextView, tipsterAvatarCircleImageView, tipsterNameTextView, winRateTextView);
                                                                        // The holder keeps this adapter so binding can read
                                                                        // its filter, suffix and listeners.
                                                                        return new TipViewHolder(this, binding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingViewId then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingViewId)));

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
            int position) {

        String tipDate;
        String winRate;
        String tipValue;
        TipViewHolder viewHolder = (TipViewHolder) holder;
        // getItem returns null for a placeholder not yet loaded, and it also reports the accessed
        // position to Paging, which can trigger loading further pages.
        Object item = getItem(position);
        JackpotBetsResponse.JackpotBetsResponseItem tip = (JackpotBetsResponse.JackpotBetsResponseItem) item;
        // A null placeholder leaves the row as it was; nothing below runs.
        if (tip != null) {
            ItemJackpotTipBinding itemJackpotTipBinding = viewHolder.binding;
            Context context = itemJackpotTipBinding.root.getContext();
            // Settings and listeners come from the adapter the holder was created by
            JackpotTipsAdapter adapter = viewHolder.adapter;
            // The last branch repeats the thirty-rate branch, so an unknown or missing filter
            // still shows a rate and its label.
            if (Intrinsics.areEqual(adapter.tipsFilterParam, "last_ten_win_rate:desc")) {
                itemJackpotTipBinding.winRate.setText(tip.getLastTenWinRate());
                if (context != null) {
                    winRate = context.getString(R.string.last_ten_win_rate_text);
                } else {
                    winRate = null;
                }
                itemJackpotTipBinding.recentHitRateEle.setText(winRate);
            } else if (Intrinsics.areEqual(adapter.tipsFilterParam, "last_thirty_win_rate:desc")) {
                itemJackpotTipBinding.winRate.setText(tip.getLastThirtyWinRate());
                if (context != null) {
                    winRate = context.getString(R.string.last_thirty_win_rate_text);
                } else {
                    winRate = null;
                }
                itemJackpotTipBinding.recentHitRateEle.setText(winRate);
            } else {
                itemJackpotTipBinding.winRate.setText(tip.getLastThirtyWinRate());
                if (context != null) {
                    winRate = context.getString(R.string.last_thirty_win_rate_text);
                } else {
                    winRate = null;
                }
                itemJackpotTipBinding.recentHitRateEle.setText(winRate);
            }
            // Name and league are set as given; a null value leaves the text empty.
            itemJackpotTipBinding.tipsterName.setText(tip.getUserName());
            itemJackpotTipBinding.leagueName.setText(tip.getJackpotCategoryName());
            // member_since is a format string filled with the user's creation date as formatted by
            // AppUtils.
            String memberSince = itemJackpotTipBinding.itemView.getContext().getString(R.string.member_since, AppUtils.formatCreatedAtDate(tip.getUserCreateAt()));
            itemJackpotTipBinding.memberSinceText.setText(memberSince);
            // The returned text is parsed as seconds and multiplied by 1000, since Date takes
            // milliseconds; for example "90" becomes 90000 ms.
            String startDate = AppUtils.toEpochSeconds(tip.getStartDate(), tip.getStartTime());
            // Day, short month and 24-hour time, using the device's default locale and time zone.
            DateFormat format = new SimpleDateFormat("dd MMM HH:mm");
            try {
                // Long.parseLong throws on null or non-numeric text; the catch below then leaves the
                // time empty.
                long startMillis = Long.parseLong(startDate) * 1000;
                tipDate = format.format(new Date(startMillis));
            } catch (Exception exception) {
                tipDate = "";
            }
            // Empty when the start value could not be parsed.
            itemJackpotTipBinding.matchTime.setText(tipDate);
            TextView textView = itemJackpotTipBinding.createdTimeAgo;
            // The creation time goes through AppUtils' localized date formatting.
            textView.setText(AppUtils.formatLocalizedDate(tip.getCreatedAt()));
            // Free tips show the bet form and, until status is "settled", a free-tip label; once
            // settled they show the count of fixtures won.
            if (Intrinsics.areEqual(tip.getBetValue(), "free_bet")) {
                // Rows are recycled, so every branch sets visibility explicitly.
                itemJackpotTipBinding.jackpotBetForm.setVisibility(View.VISIBLE);
                itemJackpotTipBinding.jackpotBetForm.setText(context.getString(R.string.bet_form_tips, tip.getBetForm()));
                if (!Intrinsics.areEqual(tip.getStatus(), "settled")) {
                    tipValue = context.getString(R.string.free_tip);
                } else {
                    tipValue = String.valueOf(tip.getFixturesWon());
                }
            } else if (Intrinsics.areEqual(tip.getStatus(), "pending") && Intrinsics.areEqual(tip.getBetValue(), "premium_bet")) {
                // Hidden, so the form takes no space.
                itemJackpotTipBinding.jackpotBetForm.setVisibility(View.GONE);
                // Pending premium tips show a coin price inside the coins_text string, computed
                // from both win rates and the adapter's suffix.
                tipValue = context.getString(R.string.coins_text,
                        ContextUtils.coinPrice(tip.getLastTenWinRate(), tip.getLastThirtyWinRate(), adapter.coinsSuffix));
            } else {
                // Every other tip, such as a premium one that is no longer pending, shows the form
                // and the fixtures won.
                itemJackpotTipBinding.jackpotBetForm.setVisibility(View.VISIBLE);
                itemJackpotTipBinding.jackpotBetForm.setText(context.getString(R.string.bet_form_tips, tip.getBetForm()));
                tipValue = String.valueOf(tip.getFixturesWon());
            }
            // tipValue is set on every path above, so the price view never keeps a value from a
            // recycled row.
            itemJackpotTipBinding.tipValuePrice.setText(tipValue);
            CircleImageView tipsterAvatar = itemJackpotTipBinding.tipsterAvatar;

            String userAvatar = tip.getUserAvatar();
            // Coil's shared loader; the request runs asynchronously and delivers the image into
            // the target view.
            ImageLoader imageLoader = Coil.imageLoader(tipsterAvatar.getContext());

            Context avatarContext = tipsterAvatar.getContext();

            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(avatarContext);
            imageRequestBuilder.data(userAvatar);
            // Targeting the view lets Coil drop an earlier request on the same ImageView when the
            // row is rebound.
            imageRequestBuilder.target(tipsterAvatar);
            // The placeholder shows while loading; with no fallback set, a null avatar url shows
            // the error drawable.
            imageRequestBuilder.placeholder(R.drawable.user_logged_in_avatar);
            // Letter avatar built from the user name, shown when the image can't be loaded
            LetterAvatar letterAvatar = new LetterAvatar(context);
            String userName = tip.getUserName();
            letterAvatar.text = userName;
            letterAvatar.avatarSize = 100;
            letterAvatar.textSize = 15;
            letterAvatar.colorMode = 1;
            letterAvatar.overrideColor = new ColorResolver(ColorPalette.colors()).toColor();
            // The letter drawable is built on every bind, even when the image then loads.
            imageRequestBuilder.error(letterAvatar.createDrawable());
            // enqueue returns at once; the image arrives later on the main thread.
            imageLoader.enqueue(imageRequestBuilder.build());
            // New handlers are made on each bind so a recycled row reports the tip it currently
            // shows.
            itemJackpotTipBinding.itemView.setOnClickListener(new JackpotClickListener(viewHolder, tip, adapter, 1));
            itemJackpotTipBinding.tipsterAvatar.setOnClickListener(new ClickListener(6, adapter, tip));
        }
    }
}
