/*
 * Opens FixtureDetailsActivity with a FixtureDetailsIntentExtra for a seed fixture and a starting
 * pager page, then reads every visible text on the screen. open() and await() share the static
 * controller and activity fields, so every test calls open() first and later steps act on that
 * same activity. await() polls up to 200 times, with a 20 ms sleep and a looper idle each round,
 * and collects the texts afresh until the awaited string appears. It returns the last texts even
 * when the string never appears, so the tests' assertions carry the real check. Page 0 is the odds
 * tab and page 1 the previous-fixtures tab.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.appcompat.app.AlertDialog;

import app.ui.odds.OddsHeaderItem;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models.FixtureDetailsIntentExtra;
import stubs.server.StandInServer;

/** The fixture-details screen as a fixture tap opens it, against the stand-in's seed data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class FixtureDetailsTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        StandInServer.seedSettings(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void oddsTabListsEachBookmakerWithItsOdds() throws Exception {
        // Both bookmakers, the three outcome labels and their odds must all be on screen for
        // fixture 9001.
        List<String> texts = open("9001", "Arsenal", "Chelsea", 0, "3.40");
        assertTrue(texts.toString(), texts.containsAll(List.of("Bookie One", "Bookie Two", "Home", "Draw", "Away", "2.10", "3.30", "3.40", "2.05", "3.50")));
    }

    @Test
    public void previousTabShowsThreeSectionsWhenTheTeamsNeverMet() throws Exception {
        List<String> texts = open("9003", "Liverpool", "Sevilla", 1, "Valencia");
        // Exactly three section headers, even though the teams have no meeting.
        assertEquals(texts.toString(), 3, texts.stream().filter(t -> t.equals("Head to head") || t.equals("Home team") || t.equals("Away team")).count());
        // Texts are collected in view-tree order, so each header must come before the fixtures of
        // its own team's section.
        assertTrue(texts.toString(), texts.indexOf("Home team") < texts.indexOf("Arsenal") && texts.indexOf("Away team") < texts.indexOf("Valencia"));
        // The empty-state message must not show when only the head-to-head section has nothing in
        // it.
        assertTrue(texts.toString(), !texts.contains("No previous fixtures available"));
    }

    @Test
    public void offlineOddsTabOffersARetryThatLoadsTheOdds() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline while the screen opens; the earlier
        // info is kept to be restored.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        List<String> texts = open("9002", "Arsenal", "Chelsea", 0, "2.40");
        // Offline, the odds for fixture 9002 must not load.
        assertTrue(texts.toString(), !texts.contains("2.40"));
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(online);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Uses the activity open() stored, since the retry reloads on the same screen.
        texts = await(activity, "2.40");
        assertTrue(texts.toString(), texts.containsAll(List.of("Bookie One", "2.40", "3.10", "3.00")));
    }

    @Test
    public void previousTabListsEachFixtureOnceAfterTheScreenTurns() throws Exception {
        List<String> before = open("9003", "Liverpool", "Sevilla", 1, "Valencia");
        // The field is reassigned because recreate replaces the activity instance.
        activity = controller.recreate().get();
        // Awaiting a string that never appears runs all 200 rounds, about 4 seconds, so loading
        // has settled; the texts must then equal those from before the turn, with no fixture
        // listed twice.
        assertEquals(before, await(activity, "-none-"));
    }

    @Test
    public void collapsingAPreviousFixturesSectionTurnsItsArrowDown() throws Exception {
        open("9003", "Liverpool", "Sevilla", 1, "Valencia");
        arrowOf(activity.getWindow().getDecorView(), "Home team").performClick();
        // Polls up to 200 rounds until the section's arrow has the expected color, since the
        // change is not immediate after the click.
        for (int i = 0; i < 200 && colorOf(arrowOf(activity.getWindow().getDecorView(), "Home team")) != 0xFF757575; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0xFF757575, colorOf(arrowOf(activity.getWindow().getDecorView(), "Home team")));
    }

    @Test
    public void aHeaderRowIsFoundInAList() {
        OddsHeaderItem header = new OddsHeaderItem("Bookie One", null, 1);
        // contains compares with equals, so this holds only if a header with a null second field
        // equals itself.
        assertTrue(List.of(header).contains(header));
    }

    /**
     * Shared by open(), the tests and await(); each test sets them again through open().
     */
    private static ActivityController<FixtureDetailsActivity> controller;
    private static FixtureDetailsActivity activity;

    private static List<String> open(String fixtureId, String home, String away, int page, String awaited) throws Exception {
        // Fixture id and team names come from the arguments; the other fields are fixed for every
        // test.
        FixtureDetailsIntentExtra extra = new FixtureDetailsIntentExtra(away, fixtureId, home, "1713621600", "Not_Started", "Premier League,England", "", "", null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FixtureDetailsActivity.class)
                .putExtra("fixture_details", extra).putExtra("view_pager_start_position", page);
        controller = Robolectric.buildActivity(FixtureDetailsActivity.class, intent).setup();
        activity = controller.get();
        return await(activity, awaited);
    }

    private static List<String> await(FixtureDetailsActivity activity, String awaited) throws Exception {
        List<String> texts = new ArrayList<>();
        // Stops as soon as the awaited text is seen, or after 200 rounds.
        for (int i = 0; i < 200 && !texts.contains(awaited); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // Cleared each round, so the list reflects only the latest screen.
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /**
     * Depth first, finds the TextView whose text equals the header and returns the imgToggleExpand
     * view found from that TextView's parent; returns null when no such header exists.
     */
    private static ImageView arrowOf(View view, String header) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(header)) {
            return ((View) view.getParent()).findViewById(R.id.imgToggleExpand);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView arrow = arrowOf(((ViewGroup) view).getChildAt(i), header);
            if (arrow != null) {
                return arrow;
            }
        }
        return null;
    }

    private static int colorOf(ImageView arrow) {
        // Returns 0 when the arrow's drawable is not a GradientDrawable, so the polling loop keeps
        // waiting.
        return arrow.getDrawable() instanceof GradientDrawable ? ((GradientDrawable) arrow.getDrawable()).getColor().getDefaultColor() : 0;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are trimmed, so the tests' comparisons ignore surrounding whitespace.
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
