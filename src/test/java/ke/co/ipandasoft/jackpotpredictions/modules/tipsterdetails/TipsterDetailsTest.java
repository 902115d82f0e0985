/*
 * Opens the tipster details screen with the intent TipsterNavigation builds, then reads its state
 * once loads from StandInServer finish. The first test checks the header and the tipster's tips.
 * The second signs in as user "2", follows and then unfollows, checking the count text, the button
 * label, the activity's followers list and the server's records.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import bindings.TipsterBinding;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails;
import navigation.TipsterNavigation;
import stubs.server.StandInServer;

/** A tipster opened as the tips list opens one: follower count, then their tips from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TipsterDetailsTest {
    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void showsTheFollowersAndTheTipstersTips() throws Exception {
        StandInServer.start();
        StandInServer.seedSettings(RuntimeEnvironment.getApplication());
        TipsterUserExtraDetails jane = new TipsterUserExtraDetails("2024-01-10T09:00:00.000Z", "1", null, "jane@example.org",
                "70", "65", "tipster", "Jane Tipster");
        TipsterDetailsActivity activity = Robolectric.buildActivity(TipsterDetailsActivity.class,
                TipsterNavigation.detailsIntent(RuntimeEnvironment.getApplication(), jane)).setup().get();
        TipsterBinding binding = (TipsterBinding) activity.getBinding();

        // Two adapter items mean the tipster's tips have arrived; the header checks below run
        // after that load.
        await(() -> activity.dataAdapter.getItemCount() == 2);
        assertEquals("0 Followers", binding.profileLayout.followersText.getText().toString());
        assertEquals("Jane Tipster", binding.profileLayout.usernameText.getText().toString());
        // The expanded header carries no title over the profile.
        ShadowLooper.idleMainLooper();
        // String.valueOf turns a null title into "null", so only a truly empty title passes.
        assertEquals("", String.valueOf(binding.collapsingToolbar.getTitle()));
        // Her pending premium tip shows its coin price, not its form.
        binding.tipsRecyclerView.measure(0, 0);
        // Measuring and laying the list out into a 480 by 2000 area makes it create its rows, so
        // their text can be read; measure(0, 0) passes unspecified specs with no size.
        binding.tipsRecyclerView.layout(0, 0, 480, 2000);
        // Each row's second text is followed by '|', so a row ending in " coins" leaves " coins|"
        // in the joined string.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < binding.tipsRecyclerView.getChildCount(); i++) {
            rows.append(((android.widget.TextView) binding.tipsRecyclerView.getChildAt(i).findViewById(android.R.id.text2)).getText()).append('|');
        }
        // The premium tip's form, "1,1", must appear in no row, and some row must end with its
        // coin price.
        assertEquals(false, rows.toString().contains("1,1"));
        assertEquals(true, rows.toString().contains(" coins|"));
    }

    @Test
    public void followThenUnfollowShowsTheCountAndTheButton() throws Exception {
        StandInServer.start();
        StandInServer.seedSettings(RuntimeEnvironment.getApplication());
        ((user.prefs.UserPreferences) ((app.inject.SingletonComponentImpl) ((ke.co.ipandasoft.jackpotpredictions.SoccerPrisatiaApp)
                RuntimeEnvironment.getApplication()).generatedComponent()).userPreferencesProvider.get()).setUserDetailsUpdateId("2");
        // The signed-in id "2" was set just above through the component's preferences, so the
        // follow below is made by "2" and lands under user_id "1".
        TipsterUserExtraDetails jane = new TipsterUserExtraDetails("2024-01-10T09:00:00.000Z", "1", null, "jane@example.org",
                "70", "65", "tipster", "Jane Tipster");
        TipsterDetailsActivity activity = Robolectric.buildActivity(TipsterDetailsActivity.class,
                TipsterNavigation.detailsIntent(RuntimeEnvironment.getApplication(), jane)).setup().get();
        TipsterBinding binding = (TipsterBinding) activity.getBinding();
        // The first tap waits until the button is clickable.
        await(binding.profileLayout.followButton::isClickable);

        binding.profileLayout.followButton.performClick();
        // The count text and the activity's followers list are awaited together; the label is
        // checked only once both have changed.
        await(() -> "1 Followers".equals(binding.profileLayout.followersText.getText().toString()) && activity.followers.size() == 1);
        assertEquals("Unfollow", binding.profileLayout.followButton.getText().toString());

        binding.profileLayout.followButton.performClick();
        await(() -> "0 Followers".equals(binding.profileLayout.followersText.getText().toString()) && activity.followers.isEmpty());
        assertEquals("Follow", binding.profileLayout.followButton.getText().toString());
        // After the unfollow, no follower record remains under user_id "1" on the server.
        assertEquals(0, StandInServer.records("user-followers", "user_id", "1").size());
    }

    /**
     * The same poll as in the tip details tests: a 10-second deadline, with a main-looper idle and
     * a 20 ms sleep per round.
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
