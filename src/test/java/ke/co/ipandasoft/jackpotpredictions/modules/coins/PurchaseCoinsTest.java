/*
 * Checks coin purchases in PurchaseCoinsActivity against StandInServer. Setup seeds the settings
 * and fills the app's UserPreferences as the signed-in user with id 1 and 120 coins, matching that
 * user's server record. Tests open the screen, wait for its five packs and press the first pack's
 * buy button. They then poll until the server record and the preferences agree.
 * Adapty.answerNextPurchasePaid makes the next purchase come back paid with a given transaction
 * code, and each purchase needs its own call.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.TextView;

import com.adapty.Adapty;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.inject.SingletonComponentImpl;
import databinding.PurchaseCoinsBinding;
import ke.co.ipandasoft.jackpotpredictions.SoccerPrisatiaApp;
import stubs.server.StandInServer;
import user.prefs.UserPreferences;

/** Buy coins against the stand-in, signed in as seed user 1 (Jane, 120 coins); the paywall's first pack is 100 coins. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCoinsTest {
    private UserPreferences preferences;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        SoccerPrisatiaApp app = (SoccerPrisatiaApp) RuntimeEnvironment.getApplication();
        StandInServer.seedSettings(app);
        // The same preferences instance the app's component hands out, so the activity reads what
        // is set here.
        preferences = (UserPreferences) ((SingletonComponentImpl) app.generatedComponent()).userPreferencesProvider.get();
        preferences.setUserDetailsUpdateId("1");
        preferences.setUserEmail("jane@example.org");
        preferences.setCurrentUserCoinsCount("120");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void anUnpaidPurchaseChangesNothing() throws Exception {
        PurchaseCoinsActivity activity = open();
        buyFirstPack(activity);
        // Nothing is expected to change, so there is no condition to wait for: ten idles with 20
        // ms pauses, about 200 ms, give any wrongly started work time to show before the checks.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // No transaction row for user 1, and the balance is unchanged on the server and in
        // preferences.
        assertTrue(StandInServer.records("transactions", "users_permissions_user.id", "1").isEmpty());
        assertEquals("120", coinsOnServer());
        assertEquals("120", preferences.getCurrentUserCoinsCount());
    }

    @Test
    public void paidPurchasesAreRecordedAndEachRaisesTheBalance() throws Exception {
        PurchaseCoinsActivity activity = open();
        Adapty.answerNextPurchasePaid("GPA.1");
        buyFirstPack(activity);
        // 120 plus the 100-coin pack gives 220, on the server and in preferences alike.
        await(() -> "220".equals(coinsOnServer()) && "220".equals(preferences.getCurrentUserCoinsCount()));
        // The code the purchase was answered with is stored as the transaction code.
        assertEquals("GPA.1", StandInServer.records("transactions", "users_permissions_user.id", "1").get(0).get("transaction_code").getAsString());
        assertTrue(balanceText(activity).contains("220"));

        Adapty.answerNextPurchasePaid("GPA.2");
        buyFirstPack(activity);
        // 220 plus 100 gives 320; the second purchase adds its own transaction row instead of
        // reusing the first.
        await(() -> "320".equals(coinsOnServer()) && "320".equals(preferences.getCurrentUserCoinsCount()));
        assertEquals(2, StandInServer.records("transactions", "users_permissions_user.id", "1").size());
        assertTrue(balanceText(activity).contains("320"));
    }

    @Test
    public void thePacksAreListedForSomeoneNotSignedIn() throws Exception {
        // With no email set, the screen must still list the packs; open() itself checks the five
        // packs and the 120 balance.
        preferences.setUserEmail(null);
        open();
    }

    private PurchaseCoinsActivity open() throws Exception {
        PurchaseCoinsActivity activity = Robolectric.buildActivity(PurchaseCoinsActivity.class).setup().get();
        // Waits until the offerings list shows all five packs.
        await(() -> ((PurchaseCoinsBinding) activity.getBinding()).offeringsList.getChildCount() == 5);
        assertTrue(balanceText(activity).contains("120"));
        return activity;
    }

    private static void buyFirstPack(PurchaseCoinsActivity activity) {
        ((PurchaseCoinsBinding) activity.getBinding()).offeringsList.getChildAt(0).findViewById(ke.co.ipandasoft.jackpotpredictions.R.id.buyButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String balanceText(PurchaseCoinsActivity activity) {
        return ((TextView) ((PurchaseCoinsBinding) activity.getBinding()).balanceSection.balanceText).getText().toString();
    }

    private static String coinsOnServer() {
        // The seed user's coins_count, read as a string.
        return StandInServer.records("users", "id", "1").get(0).get("coins_count").getAsString();
    }

    /**
     * Checks the condition first, then idles the main looper and sleeps 20 ms between checks;
     * after 10 seconds fail throws an AssertionError.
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
