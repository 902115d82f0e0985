/*
 * Reacts to UI state changes on the tipster details screen, with mode choosing one of three flows:
 * loading followers, following or unfollowing. Loading and error states are only logged. A
 * followers success updates the count, the cached follower list and the follow button, then builds
 * the tipster's paged bets once on the view model and attaches them to the activity's adapter. A
 * follow or unfollow success shows a dialog, shifts the shown count by one, flips the button text
 * and asks the view model to fetch the followers again.
 */
package app.ui3;

import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import androidx.paging.Pager;

import app.ui.ObserverFunctionAdapter;

import bindings.TipsterBinding;

import app.soccer.repository.SoccerPrisatiaRepositoryImpl;
import app.soccer.repository.TipsterBetsSourceFactory;

import dialogs.InfoDialogs;

import followers.FollowerUtils;

import androidx.core.content.res.ResourcesCompat;

import java.util.Collection;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UserFollowersResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses.CreateUserFollowerResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails;

import listeners.ClickListener;

import logging.AppLogger;

import messages.MessageType;

import androidx.paging.PagingConfig;

import androidx.paging.PagingLiveData;

import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;

import viewmodel.TipsterDetailsViewModel;

/**
 * One observer instance serves a single mode; any mode other than 0 or 1 takes the unfollow path.
 */
public final class FollowStateObserver implements Observer {
    // 0: followers loaded, 1: tipster followed, otherwise: tipster unfollowed
    public final int mode;
    /**
     * Supplies the binding, strings, follower list, preferences and view model that every branch
     * reads or updates.
     */
    public final TipsterDetailsActivity activity;

    public FollowStateObserver(TipsterDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object o) {

        final UiState uiState = (UiState) o;

        // Each case returns after handling, so no branch falls through to the next.
        switch (mode) {
            case 0:
                if (uiState instanceof LoadingState) {
                    AppLogger.logger.log("Loading followers");

                } else if (uiState instanceof SuccessState) {
                    ((TipsterBinding) activity.getBinding()).profileLayout.followButton.setClickable(true);
                    Object result = ((SuccessState) uiState).result;
                    AppLogger.logger.log("Success Loading " + result);

                    TextView followersText = ((TipsterBinding) activity.getBinding()).profileLayout.followersText;
                    // The same result is read here as a collection of followers and below as a
                    // UserFollowersResponse, so it must be both.
                    Collection followers = (Collection) result;
                    // With 12 followers the text receives "12" through the followers_tip_details
                    // format.
                    followersText.setText(activity.getString(R.string.followers_tip_details, String.valueOf(followers.size())));
                    // Replaces the loaded followers.
                    activity.followers.clear();
                    activity.followers.addAll(followers);

                    // The current user's id is turned into a string before FollowerUtils checks it
                    // against the response; a match switches the button to unfollow.
                    String userId = String.valueOf(activity.getUserPreferences().getUserId());
                    UserFollowersResponse response = (UserFollowersResponse) result;
                    if (FollowerUtils.hasFollower(userId, response)) {
                        ((TipsterBinding) activity.getBinding()).profileLayout.followButton.setText(activity.getString(R.string.unfollow_tipster));
                    }
                    ((TipsterBinding) activity.getBinding()).profileLayout.followButton.setOnClickListener(new ClickListener(7, activity, response));

                    // The paged data is created once and cached on the view model
                    TipsterDetailsViewModel viewModel = (TipsterDetailsViewModel) activity.tipsterDetailsViewModel.getValue();
                    TipsterUserExtraDetails details = activity.tipsterUserExtraDetails;
                    String tipsterId = details.getId();
                    // Once set, pagedData is reused as is, so a later tipster id does not rebuild
                    // it.
                    LiveData pagedData = viewModel.pagedData;
                    if (pagedData == null) {
                        SoccerPrisatiaRepositoryImpl repository = (SoccerPrisatiaRepositoryImpl) viewModel.repository;
                        // Pages are requested with a size of 50 and a null initial key, from a
                        // source factory bound to the repository and the tipster id.
                        PagingConfig config = new PagingConfig(50);
                        // cachedIn on the view model scope keeps loaded pages alive for new
                        // observers until that scope ends.
                        pagedData = PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager(config, null, new TipsterBetsSourceFactory(repository, tipsterId))),
                                ViewModelKt.getViewModelScope(viewModel));
                        viewModel.pagedData = pagedData;
                    }
                    // Each success replaces the activity's observer.
                    pagedData.removeObservers(activity);
                    // Without the removal, every repeated success would add another observer, and
                    // each page set would be submitted to the adapter once more.
                    pagedData.observe(activity, new ObserverFunctionAdapter(10, new AdapterAttachLambda(activity)));

                } else if (uiState instanceof ErrorState) {
                    // Failures only log the exception message; the count and button keep their
                    // last values.
                    AppLogger.logger.log("Error Loading followers " + ((ErrorState) uiState).exception.getMessage());
                }
                return;

            case 1:
                if (uiState instanceof LoadingState) {
                    AppLogger.logger.log("Loading");

                } else if (uiState instanceof SuccessState) {
                    // The follow response is read as a CreateUserFollowerResponse, and only the
                    // follower's email is logged.
                    AppLogger.logger.log("Success  " + ((CreateUserFollowerResponse) ((SuccessState) uiState).result).getUserFollower().getUsersPermissionsUser().getEmail());

                    // The displayed count is followers.size() + 1 until the followers are reloaded.
                    String successTitle = activity.getString(R.string.login_successful);
                    String successMsg = activity.getString(R.string.user_successfully_followed);
                    // After the dialog, with 12 followers loaded, the text shows 13 and the button
                    // reads unfollow; fetchFollowers then requests the list again for this
                    // tipster.
                    InfoDialogs.show(activity, successTitle, successMsg, MessageType.SUCCESS, 5000L, (ResourcesCompat.getFont(activity,R.font.open_sans_light)));


                    ((TipsterBinding) activity.getBinding()).profileLayout.followersText.setText(activity.getString(R.string.followers_tip_details,String.valueOf(activity.followers.size()+1)));
                    ((TipsterBinding) activity.getBinding()).profileLayout.followButton.setText(activity.getString(R.string.unfollow_tipster));
                    ((TipsterDetailsViewModel) activity.tipsterDetailsViewModel.getValue()).fetchFollowers(activity.tipsterUserExtraDetails.getId());

                } else if (uiState instanceof ErrorState) {
                    AppLogger.logger.log("Error creating follower " + ((ErrorState) uiState).exception.getMessage());
                }
                return;

            // Unfollow mirrors follow, with the same response type and dialog, but the count drops
            // by one and the button returns to follow.
            default:
                if (uiState instanceof LoadingState) {
                    AppLogger.logger.log("Loading");

                } else if (uiState instanceof SuccessState) {
                    AppLogger.logger.log("Success  " + ((CreateUserFollowerResponse) ((SuccessState) uiState).result).getUserFollower().getUsersPermissionsUser().getEmail());

                    // The count shown is followers.size() - 1 until the followers are reloaded.
                    String successTitle = activity.getString(R.string.login_successful);
                    String successMsg = activity.getString(R.string.user_successfully_unfollowed);
                    // With 12 followers loaded, the text then shows 11 until a fresh list arrives.
                    InfoDialogs.show(activity, successTitle, successMsg, MessageType.SUCCESS, 5000L, (ResourcesCompat.getFont(activity,R.font.open_sans_light)));

                    ((TipsterBinding) activity.getBinding()).profileLayout.followersText.setText(activity.getString(R.string.followers_tip_details,String.valueOf(activity.followers.size()-1)));
                    ((TipsterBinding) activity.getBinding()).profileLayout.followButton.setText(activity.getString(R.string.follow_tipster));
                    ((TipsterDetailsViewModel) activity.tipsterDetailsViewModel.getValue()).fetchFollowers(activity.tipsterUserExtraDetails.getId());

                } else if (uiState instanceof ErrorState) {
                    // On failure the count and button are left as they were.
                    AppLogger.logger.log("Error  unfollowing " + ((ErrorState) uiState).exception.getMessage());
                }
                return;
        }
    }


}
