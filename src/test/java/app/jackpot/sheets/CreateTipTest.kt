/*
 * Drives Home end to end against StandInServer. clickToBetWithEveryFixturePicked seeds a jackpot
 * for tomorrow, optionally signs in, selects tomorrow's tab, picks odds on both fixtures and taps
 * the snackbar's action. The tests then create a tip, make creation fail by stopping the server,
 * or check the signed-out path. tearDown runs after every test, so neither a session nor a running
 * server carries over.
 */
package app.jackpot.sheets

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.BottomSheetCreateJackpotTipBinding
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.StandInSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import ui.base.BaseBottomSheetDialogFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** Home's bet-slip snackbar and the create-tip sheet against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CreateTipTest {
    @After
    fun tearDown() {
        // FirebaseAuth is a process-wide singleton, so without this a signed-in user would leak
        // into the next test.
        FirebaseAuth.getInstance().signOut()
        StandInServer.stop()
    }

    /**
     * Home on tomorrow's tab (the seed jackpot moved there, so it has not started) with every
     * fixture picked: the first one home or draw, the second one home; then "click to bet".
     */
    private fun clickToBetWithEveryFixturePicked(signedIn: Boolean): HomeActivity {
        // Tomorrow as yyyy-MM-dd, found by adding 86400000 ms (24 hours) in the JVM's default time
        // zone; at 23:30 on the 5th this gives the 6th.
        val tomorrow = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 86400000L))
        val seed = File.createTempFile("seed", ".json")
        // The edit goes into a temp copy, so seed.json itself stays unchanged. The replace matches
        // only this exact spacing; if nothing matches, the jackpot stays on today.
        seed.writeText(File("stubs/stubs/server/seed.json").readText().replace("\"start_date\": \"{today}\"", "\"start_date\": \"$tomorrow\""))
        StandInServer.start(seed)
        StandInServer.seedSettings(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        if (signedIn) {
            StandInSignInClient.giveAccount("new.user@example.org", "New User")
            // The ID token read from the sign-in client becomes a Google credential for Firebase
            // sign-in. The returned task is not awaited here.
            val token = Identity.getSignInClient(home).getSignInCredentialFromIntent(Intent()).googleIdToken
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
        }
        ShadowLooper.idleMainLooper()
        // Position 4 is the tab the wait loop below expects to hold tomorrow's page. Selecting a
        // page is what JackpotsPageCallback reacts to: it posts that day's date so the page loads.
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PrisatiaFragment>().first().viewPager.currentItem = 4
        var page: PrisatiaChildFragment? = null
        // The loop polls up to 200 times, 25 ms apart, which is about 5 s plus looper time. If
        // rows never show, page stays null and the !! below fails the test.
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            page = home.supportFragmentManager.fragments.filterIsInstance<PrisatiaChildFragment>()
                .firstOrNull { it.actualSoccerPrisatiaDate == tomorrow && (it.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
            if (page != null) break
            Thread.sleep(25)
        }
        val list = page!!.binding!!.recyclerView
        // Expanding header 0 first puts its two fixtures at positions 1 and 2.
        page.dataAdapter.toggleExpansion(0)
        // Fixture 1 gets home and then draw, which forms 1X; fixture 2 gets home. That yields the
        // bet form "1X,1" that creatingATipStoresItsBetsAndJackpot looks up.
        for ((position, odd) in listOf(1 to R.id.txtOddsTeamFirst, 1 to R.id.txtOddsDraw, 2 to R.id.txtOddsTeamFirst)) {
            // findViewHolderForAdapterPosition returns null for rows that have not been laid out,
            // so the list is laid out 4000 px tall before every click.
            list.measure(0, 0); list.layout(0, 0, 480, 4000)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(odd).performClick()
            ShadowLooper.idleMainLooper()
        }
        // Only the first 30 characters are compared, so a longer or truncated label still matches.
        // last takes the final match in view-tree order.
        val clickToBet = home.getString(R.string.click_to_bet, "Mega Jackpot").take(30)
        actionViews(home.window.decorView).last { it.text.startsWith(clickToBet) }.performClick()
        ShadowLooper.idleMainLooper()
        return home
    }

    /**
     * Walks the view tree depth first and collects every snackbar action TextView, in tree order.
     */
    private fun actionViews(view: View): List<TextView> = when {
        view.id == com.google.android.material.R.id.snackbar_action -> listOf(view as TextView)
        view is ViewGroup -> (0 until view.childCount).flatMap { actionViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun creatingATipStoresItsBetsAndJackpot() {
        val home = clickToBetWithEveryFixturePicked(signedIn = true)
        // The sheet is found by the tag it was shown with; the base type is enough to reach its
        // binding.
        val sheet = home.supportFragmentManager.findFragmentByTag("CreateTipBottomSheet") as BaseBottomSheetDialogFragment<*>
        val binding = sheet.binding as BottomSheetCreateJackpotTipBinding
        // Setting this before creating decides the bet_value asserted below.
        binding.switchPremiumTip.isChecked = true
        binding.createTipButton.performClick()
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            // The wait ends once the server holds a jackpot-bets record whose bet_form is the
            // "1X,1" built from the three picks.
            if (StandInServer.records("jackpot-bets", "bet_form", "1X,1").isNotEmpty()) break
            Thread.sleep(25)
        }
        // single fails whether the tip was stored twice or not at all.
        val tip = StandInServer.records("jackpot-bets", "bet_form", "1X,1").single()
        // Two entries, one per picked fixture, even though three odds were clicked.
        assertEquals(2, tip.getAsJsonArray("jackpot_bet").size())
        // The premium switch gives the value every reader of a tip checks.
        assertEquals("premium_bet", tip.get("bet_value").asString)
        // The home-or-draw pick takes the fixture's home-draw odd (1.30), not its home-away odd (1.35).
        val homeDraw = StandInServer.records("bets", "bet_choice", "home_draw").single()
        assertEquals("1.30", homeDraw.get("bet_choice_odd").asString)
        // Success: after its dialog the sheet tells Home and closes.
        for (i in 0 until 200) {
            // The timed idle advances the looper clock by 100 ms on each turn, so that delayed
            // messages become due.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (home.supportFragmentManager.findFragmentByTag("CreateTipBottomSheet") == null) break
            Thread.sleep(25)
        }
        assertNull(home.supportFragmentManager.findFragmentByTag("CreateTipBottomSheet"))
    }

    @Test
    fun aRefusedBetEndsTheCreationWithItsError() {
        val home = clickToBetWithEveryFixturePicked(signedIn = true)
        val sheet = home.supportFragmentManager.findFragmentByTag("CreateTipBottomSheet") as BaseBottomSheetDialogFragment<*>
        val button = (sheet.binding as BottomSheetCreateJackpotTipBinding).createTipButton
        // Stopping the server after the sheet is open makes the create request fail instead of
        // producing a record.
        StandInServer.stop()
        button.performClick()
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            // The wait ends as soon as the button is clickable again; if it never is, the assert
            // below fails after about 200 turns.
            if (button.isClickable) break
            Thread.sleep(25)
        }
        // The error state reached the sheet: its buttons work again.
        assertTrue(button.isClickable)
    }

    @Test
    fun signedOutClickToBetOpensLogin() {
        val home = clickToBetWithEveryFixturePicked(signedIn = false)
        // nextStartedActivity returns the oldest start not yet read, so any earlier activity start
        // would make this fail.
        assertEquals(UserLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
