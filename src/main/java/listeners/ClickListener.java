/*
 * Single View.OnClickListener class in which kind picks the action, and host and data are cast to
 * the types that kind expects. Kinds 3 and 7 read the signed-in user's id and the tipster's id
 * from their host activity and pass them to toggleFollow, with data as the loaded follower list.
 * Kinds 5 and 6 forward a row's data to a listener held by their adapter, and any other kind does
 * nothing.
 */
package listeners;

import android.view.View;

import app.jackpot.adapter.FilterAdapter;
import app.jackpot.adapter.JackpotTipsAdapter;

import followers.FollowerUtils;

import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UserFollowersResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.CreateUserFollowerPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.models.FilterParam;

import viewmodel.TipsterDetailsViewModel;

/**
 * The app's click listeners, chosen by kind. 3: the follow button of tip details, 7: the follow
 * button of tipster details; each follows the tipster, or unfollows when the signed-in user is
 * among the loaded followers.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    /**
     * Its type depends on kind: the follower list for 3 and 7, a FilterParam for 5 and a tip item
     * for 6; a wrong type fails with ClassCastException.
     */
    public final Object data;

    public ClickListener(int kind, Object host, Object data) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                TipDetailsActivity activity = (TipDetailsActivity) host;
                toggleFollow(activity.tipsterViewModel(), activity.userPreferences().getUserDetailsUpdateId(),
                        activity.getJackpotDetails().getUserId());
                return;
            }
            case 7: {
                TipsterDetailsActivity activity = (TipsterDetailsActivity) host;
                toggleFollow((TipsterDetailsViewModel) activity.tipsterDetailsViewModel.getValue(),
                        activity.getUserPreferences().getUserDetailsUpdateId(), activity.getTipsterUserExtraDetails().getId());
                return;
            }
            case 5:
                // A row of the filter sheet: the adapter's listener gets the row's filter.
                ((FilterAdapter) host).clickListener.onFilterItemClick((FilterParam) data);
                return;
            case 6: {
                // The tip row's avatar: the tip carries no email or user type.
                JackpotBetsResponse.JackpotBetsResponseItem tip = (JackpotBetsResponse.JackpotBetsResponseItem) data;
                ((JackpotTipsAdapter) host).tipsterUserClickListener.onTipsterClick(new TipsterUserExtraDetails(tip.getUserCreateAt(),
                        tip.getUserId(), tip.getUserAvatar(), "", tip.getLastTenWinRate(), tip.getLastThirtyWinRate(), "", tip.getUserName()));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Example: user id "42" found among the followers unfollows by that follower's record id; if
     * it is not found, the call follows with a payload built from 42 and the tipster's id.
     */
    private void toggleFollow(TipsterDetailsViewModel viewModel, String userId, String tipsterId) {
        // Only a signed-in user has an id to follow with.
        if (userId == null) {
            // A tap by a signed-out user does nothing and shows no message.
            return;
        }
        UserFollowersResponse followers = (UserFollowersResponse) data;
        if (FollowerUtils.hasFollower(userId, followers)) {
            viewModel.unfollowTipster(FollowerUtils.findFollowerId(userId, followers));
        } else {
            // Integer.parseInt throws NumberFormatException when the stored id is not a plain
            // integer.
            viewModel.followTipster(new CreateUserFollowerPayload(new CreateUserFollowerPayload.UserFollower(
                    new CreateUserFollowerPayload.UserFollower.UsersPermissionsUser(Integer.parseInt(userId))), tipsterId));
        }
    }
}
