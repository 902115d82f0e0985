/*
 * Tests the tip details screen against StandInServer, signed in as user "2" and viewing the
 * premium tip that open() passes in. Follow and buy actions are checked on both sides: the records
 * the server ends up holding, and what the screen and settings show afterwards. Every wait goes
 * through await, which idles the main looper and sleeps between polls so network answers can
 * arrive and be delivered.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.inject.SingletonComponentImpl;
import databinding.ActivityBinding;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.SoccerPrisatiaApp;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.JackpotDetailsModel;
import stubs.server.StandInServer;
import user.prefs.UserPreferences;

/** Tip details against the stand-in: signed in as seed user 2 (Sam), viewing Jane's premium tip 2. */
@RunWith(RobolectricTestRunner.class)
public class TipDetailsTest {
    private UserPreferences preferences;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        SoccerPrisatiaApp app = (SoccerPrisatiaApp) RuntimeEnvironment.getApplication();
        StandInServer.seedSettings(app);
        // The preferences come from the app's generated component rather than a new instance. The
        // balance of "0" set next is what the not-enough-coins test relies on.
        preferences = (UserPreferences) ((SingletonComponentImpl) app.generatedComponent()).userPreferencesProvider.get();
        preferences.setUserDetailsUpdateId("2");
        preferences.setCurrentUserCoinsCount("0");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void followThenUnfollowChangesTheFollowersAndTheButton() throws Exception {
        TipDetailsActivity activity = open();
        Button follow = ((ActivityBinding) activity.getBinding()).tipsterInfo.followButton;
        // The first tap waits until the activity has made the button clickable.
        await(follow::isClickable);

        follow.performClick();
        // The follow is recorded under user_id "1", the tipster; the nested follower id checked
        // below is the signed-in "2".
        await(() -> StandInServer.records("user-followers", "user_id", "1").size() == 1);
        // The screen shows the follow in two places, the button label and the activity's followers
        // list, and both must agree.
        await(() -> activity.getString(R.string.unfollow_tipster).equals(follow.getText().toString()) && activity.followers.size() == 1);
        assertEquals("2", StandInServer.records("user-followers", "user_id", "1").get(0)
                .getAsJsonObject("user_follower").getAsJsonObject("users_permissions_user").get("id").getAsString());

        // A second tap on the same button unfollows: the server record disappears and the label
        // and list return to their starting state.
        follow.performClick();
        await(() -> StandInServer.records("user-followers", "user_id", "1").isEmpty());
        await(() -> activity.getString(R.string.follow_tipster).equals(follow.getText().toString()) && activity.followers.isEmpty());
    }

    @Test
    public void withoutEnoughCoinsTheNotEnoughCoinsDialogShowsAndNothingIsBought() throws Exception {
        TipDetailsActivity activity = open();
        // With setUp's balance of 0, tapping the tip must stop at the not-enough-coins dialog.
        tapTip(activity);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.not_enough_coins_title), titleOf(activity));
        // No purchase by user 2 and a server balance still at "0" show the dialog stopped the buy.
        assertTrue(StandInServer.records("purchases", "purchase_user_id", "2").isEmpty());
        assertEquals("0", StandInServer.records("users", "id", "2").get(0).get("coins_count").getAsString());
    }

    @Test
    public void coinsEqualToThePriceBuyTheTipAndTheBalanceFalls() throws Exception {
        // The test's own coins: put on the stand-in, and mirrored in the settings as sign-in does.
        StandInServer.updateUser("2", "coins_count", "50");
        preferences.setCurrentUserCoinsCount("50");
        TipDetailsActivity activity = open();
        tapTip(activity);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.confirm_tip_purchase_title), titleOf(activity));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming buys tip 2 for user 2; a balance of 50 before and 0 after means a price of
        // 50, cleared on the server first and then in settings.
        await(() -> StandInServer.records("purchases", "purchase_user_id", "2").size() == 1);
        assertEquals("2", StandInServer.records("purchases", "purchase_user_id", "2").get(0).get("jackpot_bet_id").getAsString());
        await(() -> "0".equals(StandInServer.records("users", "id", "2").get(0).get("coins_count").getAsString()));
        await(() -> "0".equals(preferences.getCurrentUserCoinsCount()));
    }

    private TipDetailsActivity open() throws Exception {
        // The tip travels as a parcelable extra, with an empty bet list extra beside it.
        JackpotDetailsModel tip = new JackpotDetailsModel("Premium double", "1,1", "premium_bet", "https://example.org/mega.png",
                "2024-05-02T10:00:00.000Z", null, null, 2, "1", "Mega Jackpot", "1", "70", "65",
                "c0ffee00-0000-4000-8000-000000000002", "2024-05-02", "18:00:00", "pending", "2024-05-02T10:00:00.000Z", "",
                "1", "Jane Tipster", null, 1, "2024-01-10T09:00:00.000Z");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipDetailsActivity.class)
                .putExtra("extra_tip_jackpot_details", tip)
                .putParcelableArrayListExtra("extra_tip_bets_lists", new ArrayList<>());
        // Built, set up and idled once, so the screen has started loading before the tests begin
        // waiting on it.
        TipDetailsActivity activity = Robolectric.buildActivity(TipDetailsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tapTip(TipDetailsActivity activity) throws Exception {
        // One row is expected for the tip, and it is clicked only after the list has drawn it.
        await(() -> ((ActivityBinding) activity.getBinding()).recyclerView.getChildCount() == 1);
        ((ActivityBinding) activity.getBinding()).recyclerView.getChildAt(0).performClick();
    }

    private static String titleOf(TipDetailsActivity activity) {
        // Reads AppCompat's alert title view from the latest dialog, so the tests can tell which
        // of the two dialogs appeared.
        android.widget.TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        return title.getText().toString();
    }

    /**
     * Checks the condition first, so a condition that is already true returns without idling.
     * Otherwise each round idles the looper and sleeps 20 ms until the 10-second deadline, about
     * 500 rounds, and then fails.
     */
    private static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
