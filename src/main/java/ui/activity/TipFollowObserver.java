/*
 * Handles lifecycle Observer result events for the tip details screen and routes each event by
 * actionType: 0 is the followers list, 1 purchase creation, 2 purchase lookup, 3 coin balance
 * update, 4 unfollow, and any other value follow. Every handler branches on LoadingState,
 * SuccessState and ErrorState, and it reads or writes the held TipDetailsActivity's followers,
 * tips, dataAdapter, currentTipPrice and user preferences. Purchases form a chain: a successful
 * creation posts the new balance and registers another instance with actionType 3, whose handler
 * marks the tip complete. Follow and unfollow results show a provisional count and then request a
 * fresh follower list.
 */
package ui.activity;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import androidx.core.content.res.ResourcesCompat;

import databinding.ActivityBinding;

import dialogs.InfoDialogs;

import helpers.ColorResolver;
import helpers.DialogLauncher;

import java.util.Collection;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses.CreatePurchaseResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UserFollowersResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses.CreateUserFollowerResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.Payload;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import followers.FollowerUtils;

import models.TipItem;

import messages.MessageType;

import kotlin.text.StringsKt;

import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;

import listeners.ClickListener;

import kotlin.collections.CollectionsKt;

public final class TipFollowObserver implements Observer
{
    /**
     * Picks the handler in onChanged; it is fixed at construction, so one instance serves one kind
     * of event.
     */
    public final int actionType;
    /**
     * The screen whose views, lists, adapter and view models every handler reads and updates.
     */
    public final TipDetailsActivity activity;

    @Override
    public void onChanged(Object event)
    {
        switch (actionType)
        {
            case 0:
                onFollowersState(event);
                break;

            case 1:
                onPurchaseCreated(event);
                break;

            case 2:
                onPurchaseQuery(event);
                break;

            case 3:
                onCoinsUpdated(event);
                break;

            case 4:
                onUnfollowState(event);
                break;

            // Any value outside 0 to 4 lands here, so an unknown code is handled as a follow
            // result.
            default:
                onFollowState(event);
                break;
        }
    }

    public void onFollowersState(Object event)
    {
        TipDetailsActivity self = activity;

        // Fails fast if the observer was built without an activity.
        Intrinsics.checkNotNullParameter(self, "this$0");

        if (event instanceof LoadingState)
        {
            AppLogger.logger.log("Loading followers");
            return;
        }

        // Clickability of the follow button is enabled here, once the follower list has arrived.
        if (event instanceof SuccessState)
        {
            ((ActivityBinding)self.getBinding()).tipsterInfo.followButton.setClickable(true);

            AppLogger.logger.log("Success Loading " + ((SuccessState)event).result);

            TextView followersTextView = ((ActivityBinding)self.getBinding()).tipsterInfo.followersCount;

            // The result is used both as a Collection and as a UserFollowersResponse, so it must
            // be both; its size drives the count, so 12 entries produce the followers text with
            // "12".
            Collection value = (Collection)((SuccessState)event).result;

            followersTextView.setText(self.getString(R.string.followers_tip_details, String.valueOf(value.size())));

            // Clear then addAll replaces the cached list wholesale; the follow and unfollow
            // handlers derive their provisional counts from its size.
            self.followers.clear();

            self.followers.addAll(value);

            String currentUserId = String.valueOf(self.userPreferences().getUserId());

            final UserFollowersResponse userFollowers
                = (UserFollowersResponse)((SuccessState)event).result;

            // Only the already-following case changes the label, and otherwise the button keeps
            // its earlier text; the click listener is rebuilt on every successful load so it
            // carries the latest follower response.
            if (FollowerUtils.hasFollower(currentUserId, userFollowers))
            {
                // User already follows → allow unfollow
                ((ActivityBinding)self.getBinding()).tipsterInfo.followButton.setText(self.getString(R.string.unfollow_tipster));
            }
            ((ActivityBinding)self.getBinding()).tipsterInfo.followButton.setOnClickListener(new ClickListener(3, self, userFollowers));
            return;
        }

        // Errors are only logged; the button label and listener stay as they were.
        if (event instanceof ErrorState)
        {
            AppLogger.logger.log("Error Loading followers " + ((ErrorState)event).exception.getMessage());
        }
    }

    public void onPurchaseCreated(Object event)
    {
        TipDetailsActivity self = activity;

        Intrinsics.checkNotNullParameter(self, "this$0");

        if (event instanceof LoadingState)
        {
            // setTag is called before every log here, so the entry carries this screen's tag
            // whatever tag the shared logger held before.
            AppLogger.logger.setTag("TipDetailsActivity");

            String key = "Loading process pur...";

            AppLogger.logger.log(key);
            return;
        }

        // Events that are neither success nor error are ignored.
        if (!(event instanceof SuccessState))
        {
            if (event instanceof ErrorState)
            {
                AppLogger.logger.setTag("TipDetailsActivity");

                AppLogger.logger.log("An Error occurred " + ((ErrorState)event).exception.getMessage());
            }

            return;
        }

        CreatePurchaseResponse response = (CreatePurchaseResponse)((SuccessState)event).result;

        // Nothing more happens when the purchase code is blank: no balance update is sent and no
        // further observer is added.
        if (!StringsKt.isBlank(response.getPurchaseCode()))
        {
            String currentCoins = self.userPreferences().getCoins();

            // Stays null when no coin count is stored.
            Integer remainingCoins = null;

            if (currentCoins != null)
            {
                // Both the stored coins and the tip price must be decimal integer strings, or
                // parseInt throws NumberFormatException.
                int coins = Integer.parseInt(currentCoins);

                String tipPrice = self.currentTipPrice;

                // An unset tip price throws UninitializedPropertyAccessException; the throw null
                // after it is never reached.
                if (tipPrice == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("currentTipPrice");
                    throw null;
                }

                // The new balance is the stored coins minus the price: with 50 coins and a price
                // of 20, remainingCoins is 30.
                remainingCoins = coins - Integer.parseInt(tipPrice);
            }

            String deltaString = String.valueOf(remainingCoins);

            // Despite the local name, the payload carries the full remaining balance, not the
            // amount spent.
            UpdateUserCoinsPayload payload = new UpdateUserCoinsPayload(deltaString);

            self.coinsViewModel().updateUserCoins(payload, String.valueOf(self.userPreferences().getUserId()));

            // Adds an actionType-3 observer tied to the activity's lifecycle, so onCoinsUpdated
            // handles the outcome of this update.
            self.coinsViewModel().successEvent.observe(self, new TipFollowObserver(self, 3));
        }
    }

    public void onPurchaseQuery(Object event)
    {
        TipDetailsActivity self = activity;

        // Completion marker applied to the first tip when the lookup shows an existing purchase.
        Payload completeState = Payload.PROCESSING_TRANSACTION_COMPLETE;

        Intrinsics.checkNotNullParameter(self, "this$0");

        if (event instanceof LoadingState)
        {
            ItemAdapter adapter = self.dataAdapter;

            if (adapter == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }

            // While the lookup runs, the first tip shows a processing state; get(0) throws if tips
            // is empty.
            adapter.updateItem((TipItem)self.tips.get(0), Payload.PROCESSING_TRANSACTION);

            AppLogger.logger.setTag("TipDetailsActivity");

            String key = "Loading purchases...";
            AppLogger.logger.log(key);

            return;
        }

        if (event instanceof ErrorState)
        {
            AppLogger.logger.setTag("TipDetailsActivity");

            // Errors both log and show a two-second error dialog with the exception message; a
            // null message shows as the text null.
            AppLogger.logger.log("Loading purchases Error " + ((ErrorState)event).exception);

            String message = String.valueOf(((ErrorState)event).exception.getMessage());

            String title = self.getString(R.string.error_completing_purchase);

            MessageType msgType = MessageType.ERROR;

            long displayTime = 2000L;

            Typeface font = ResourcesCompat.getFont(self, R.font.open_sans_light);

            InfoDialogs.show(self, title, message, msgType, displayTime, font);

            return;
        }

        if (!(event instanceof SuccessState))
        {
            return;
        }

        Object result = ((SuccessState)event).result;

        // A non-empty result is treated as an existing purchase: a five-second info dialog shows,
        // the first tip is marked complete and the last tip's row is expanded, with no coins
        // charged.
        if (!((Collection<?>)result).isEmpty())
        {
            String title = self.getString(R.string.info_message);

            String messageText = self.getString(R.string.tip_already_purchased);

            Intrinsics.checkNotNullExpressionValue(messageText, "getString(...)");

            MessageType msgType = MessageType.INFO;

            long displayTime = 5000L;

            Typeface font = ResourcesCompat.getFont(self, R.font.open_sans_light);

            InfoDialogs.show(self, title, messageText, msgType, displayTime, font);

            ItemAdapter adapter = self.dataAdapter;

            if (adapter == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }

            adapter.updateItem((TipItem)self.tips.get(0), completeState);

            ItemAdapter innerAdapter = self.dataAdapter;

            if (innerAdapter == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }

            // CollectionsKt.last throws NoSuchElementException on an empty tips list; the
            // adapter's global position of that tip picks the row to expand.
            TipItem lastItem = (TipItem)CollectionsKt.last(self.tips);

            int position = innerAdapter.getGlobalPositionOf(lastItem);

            innerAdapter.expand(position, false, true);

            return;
        }

        // An empty result means no earlier purchase, so affordability is checked next.
        String currentCoins = self.userPreferences().getCoins();

        Integer coins = currentCoins != null ? Integer.valueOf(Integer.parseInt(currentCoins)) : null;

        // Throws if no coin count is stored, so a missing balance stops the flow here.
        Intrinsics.checkNotNull(coins);

        int availableCoins = coins;

        String tipPrice = self.currentTipPrice;

        if (tipPrice == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("currentTipPrice");
            throw null;
        }

        // Equality is enough: 20 coins against a price of 20 takes the start branch, while 19
        // coins shows the dialog instead.
        if (availableCoins >= Integer.parseInt(tipPrice))
        {
            new ColorResolver(self, self).start();
        }
        else
        {
            new DialogLauncher(self, self).show();
        }
    }

    public void onCoinsUpdated(Object event)
    {
        TipDetailsActivity self = activity;

        Intrinsics.checkNotNullParameter(self, "this$0");

        if (event instanceof LoadingState)
        {
            AppLogger.logger.setTag("TipDetailsActivity");

            AppLogger.logger.log("Loading 2...");
            return;
        }

        // Same error handling as the purchase lookup: a log entry plus a two-second error dialog.
        if (event instanceof ErrorState)
        {
            AppLogger.logger.setTag("TipDetailsActivity");

            AppLogger.logger.log("Error 2 " + ((ErrorState)event).exception);

            String message = String.valueOf(((ErrorState)event).exception.getMessage());

            String title = self.getString(R.string.error_completing_purchase);

            MessageType msgType = MessageType.ERROR;

            long displayTime = 2000L;

            Typeface font = ResourcesCompat.getFont(self, R.font.open_sans_light);

            InfoDialogs.show(self, title, message, msgType, displayTime, font);

            return;
        }

        if (!(event instanceof SuccessState))
        {
            return;
        }

        Object userId = ((CreateUserResponse)((SuccessState)event).result).getId();

        // The stored coin count is updated from the response before the id check, so it changes
        // even when no success dialog follows.
        self.userPreferences().setCurrentUserCoinsCount(((CreateUserResponse)((SuccessState)event).result).getCoinsCount());

        // A non-blank id, taken as text, triggers the success dialog, marks the first tip complete
        // and expands the last tip, the same steps as the already-purchased path.
        if (!StringsKt.isBlank(String.valueOf(userId)))
        {
            String title = self.getString(R.string.tip_purchase_success);

            String messageText = self.getString(R.string.tip_purchase_success_message);

            Intrinsics.checkNotNullExpressionValue(messageText, "getString(...)");

            MessageType msgType = MessageType.SUCCESS;

            Payload completeState = Payload.PROCESSING_TRANSACTION_COMPLETE;

            long displayTime = 5000L;

            Typeface font = ResourcesCompat.getFont(self, R.font.open_sans_light);

            InfoDialogs.show(self, title, messageText, msgType, displayTime, font);

            ItemAdapter adapter = self.dataAdapter;

            if (adapter == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }

            // get(0) throws IndexOutOfBoundsException if tips is empty.
            TipItem firstItem = (TipItem)self.tips.get(0);

            adapter.updateItem(firstItem, completeState);

            ItemAdapter adapter2 = self.dataAdapter;

            if (adapter2 == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }

            TipItem lastItem2 = (TipItem)CollectionsKt.last(self.tips);

            int position = adapter2.getGlobalPositionOf(lastItem2);

            adapter2.expand(position, false, true);
        }
    }

    public void onUnfollowState(Object event)
    {
        TipDetailsActivity self = activity;

        Intrinsics.checkNotNullParameter(self, "this$0");

        if (event instanceof LoadingState)
        {
            AppLogger.logger.log("Loading");
            return;
        }

        if (event instanceof SuccessState)
        {
            AppLogger.logger.log("Success  " + ((CreateUserFollowerResponse)((SuccessState)event).result).getUserFollower().getUsersPermissionsUser().getEmail());

            // The dialog title reuses the login_successful string resource.
            String title = self.getString(R.string.login_successful);

            String messageText = self.getString(R.string.user_successfully_unfollowed);

            Intrinsics.checkNotNullExpressionValue(messageText, "getString(...)");

            MessageType msgType = MessageType.SUCCESS;

            long displayTime = 5000L;

            Typeface font = ResourcesCompat.getFont(self, R.font.open_sans_light);

            InfoDialogs.show(self, title, messageText, msgType, displayTime, font);

            // The count shown at once is one less than the cached list: 10 followers becomes 9,
            // and the cached list itself is not changed here.
            int followersCountDiff = self.followers.size() - 1;

            TextView followersTextView = ((ActivityBinding)self.getBinding()).tipsterInfo.followersCount;

            String formattedString = self.getString(R.string.followers_tip_details, String.valueOf(followersCountDiff));

            followersTextView.setText(formattedString);

            ((ActivityBinding)self.getBinding()).tipsterInfo.followButton.setText(self.getString(R.string.follow_tipster));

            // The shown count is provisional; this asks the view model for the tipster's follower
            // list again.
            self.tipsterViewModel().fetchFollowers(self.getJackpotDetails().getUserId());

            return;
        }

        // Failures are only logged; the count and the button label stay as they were.
        if (event instanceof ErrorState)
        {
            AppLogger.logger.log("Error  unfollowing " + ((ErrorState)event).exception.getMessage());
        }
    }

    public void onFollowState(Object event)
    {
        TipDetailsActivity self = activity;

        Intrinsics.checkNotNullParameter(self, "this$0");

        if (event instanceof LoadingState)
        {
            AppLogger.logger.log("Loading");
            return;
        }

        if (event instanceof SuccessState)
        {
            AppLogger.logger.log("Success  " + ((CreateUserFollowerResponse)((SuccessState)event).result).getUserFollower().getUsersPermissionsUser().getEmail());

            String title = self.getString(R.string.login_successful);

            String messageText = self.getString(R.string.user_successfully_followed);

            Intrinsics.checkNotNullExpressionValue(messageText, "getString(...)");

            MessageType msgType = MessageType.SUCCESS;

            long displayTime = 5000L;

            Typeface font = ResourcesCompat.getFont(self, R.font.open_sans_light);

            InfoDialogs.show(self, title, messageText, msgType, displayTime, font);

            // One more than the cached list: 10 followers becomes 11, and the list itself is left
            // unchanged.
            int updatedFollowers = self.followers.size() + 1;

            TextView followersTextView = ((ActivityBinding)self.getBinding()).tipsterInfo.followersCount;

            String formattedString = self.getString(R.string.followers_tip_details, String.valueOf(updatedFollowers));

            followersTextView.setText(formattedString);

            ((ActivityBinding)self.getBinding()).tipsterInfo.followButton.setText(self.getString(R.string.unfollow_tipster));

            // Requests the follower list again so the provisional count can be replaced.
            self.tipsterViewModel().fetchFollowers(self.getJackpotDetails().getUserId());

            return;
        }

        // Failures are only logged; the count and the button label stay as they were.
        if (event instanceof ErrorState)
        {
            AppLogger.logger.log("Error creating follower " + ((ErrorState)event).exception.getMessage());
        }
    }

    /**
     * The activity comes first, then the action code; for example, new TipFollowObserver(self, 3)
     * handles coin updates.
     */
    public TipFollowObserver(TipDetailsActivity activity, int actionType)
    {
        this.actionType = actionType;

        this.activity = activity;
    }
}
