/*
 * Robolectric tests of Home's jackpots tab against StandInServer. start writes an edited copy of
 * seed.json and boots the server. pageFor polls the main looper until a date's page shows rows,
 * and tomorrowsPage chains the two for the next day's tab. The tests then tap through the list and
 * check its rows, the activities started, toasts and bus posts. tearDown stops the server after
 * each test.
 */
package app.jackpot.sheets

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.betslip.BetSlip
import app.prisatia.fixtures.MatchViewHolder
import app.prisatia.fixtures.JackpotCategoryItem
import com.jeremyliao.liveeventbus.LiveEventBus
import app.prisatia.fixtures.JackpotFixtureItem
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.SoccerPrisatiaResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.FixtureDetailsActivity
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import ui.base.SuccessState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Home's jackpots tab against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class JackpotsTest {
    /**
     * With the defaults, both replaces leave the text as it was. Only an exact "15:00:00" start
     * time is replaced, and edit runs last, on the already edited text.
     */
    private fun start(startTime: String = "15:00:00", startDate: String = "{today}", edit: (String) -> String = { it }) {
        val seed = File.createTempFile("seed", ".json")
        seed.writeText(edit(File("stubs/stubs/server/seed.json").readText().replace("\"start_time\": \"15:00:00\"", "\"start_time\": \"$startTime\"")
            .replace("\"start_date\": \"{today}\"", "\"start_date\": \"$startDate\"")))
        StandInServer.start(seed)
        StandInServer.seedSettings(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = StandInServer.stop()

    /** Runs the main looper until the page for [date] shows rows. */
    private fun pageFor(home: HomeActivity, date: String): PrisatiaChildFragment {
        // Returns the first page for date whose adapter has at least one item. After about 200
        // turns 25 ms apart it fails instead, with the date in the message.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val page = home.supportFragmentManager.fragments.filterIsInstance<PrisatiaChildFragment>()
                .firstOrNull { it.actualSoccerPrisatiaDate == date }
            if ((page?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0) return page!!
            Thread.sleep(25)
        }
        throw AssertionError("no rows for $date")
    }

    /** Puts today's seed jackpot on tomorrow, starts Home and selects tomorrow's tab. */
    private fun tomorrowsPage(): PrisatiaChildFragment {
        // Tomorrow is computed as 24 hours ahead in the default time zone, so it matches the date
        // the seed was moved to.
        val tomorrow = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 86400000L))
        start(startDate = tomorrow)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Position 4 is the tab whose page pageFor then waits on for tomorrow's date.
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PrisatiaFragment>().first().viewPager.currentItem = 4
        return pageFor(home, tomorrow)
    }

    @Test
    fun todaysJackpotsShowAsHeadersWithTheirFixtures() {
        start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = pageFor(home, SimpleDateFormat("yyyy-MM-dd").format(Date()))
        val list: RecyclerView = page.binding!!.recyclerView
        // While collapsed, today's seed shows only its one jackpot header.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(page.dataAdapter.getItem(0) is JackpotCategoryItem)
        // A RecyclerView creates view holders only after layout, so it is measured and laid out at
        // 480×2000 before position 0 is looked up.
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mega Jackpot", header.findViewById<TextView>(R.id.jackpotCategoryNameTxt).text.toString())

        header.performClick()
        ShadowLooper.idleMainLooper()
        // Expanding the header adds its two fixtures: 1 + 2 = 3 rows.
        assertEquals(3, list.adapter!!.itemCount)
        val fixture = page.dataAdapter.getItem(1) as JackpotFixtureItem
        assertEquals("Arsenal", fixture.jackpotFixture.fixture.homeTeamName)
    }

    @Test
    fun aFixtureTapOpensItsDetails() {
        start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = pageFor(home, SimpleDateFormat("yyyy-MM-dd").format(Date()))
        val list: RecyclerView = page.binding!!.recyclerView
        // Expanding directly, without a header click, makes position 1 the first fixture.
        page.dataAdapter.toggleExpansion(0)
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(FixtureDetailsActivity::class.java.name, next.component!!.className)
        // The fixture travels to the details screen under the "fixture_details" extra.
        assertTrue(next.hasExtra("fixture_details"))
    }

    @Test
    fun aPickOnAStartedJackpotIsRefused() {
        // With a 00:00:00 start today, the jackpot has already started whenever the test runs.
        start("00:00:00")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = pageFor(home, SimpleDateFormat("yyyy-MM-dd").format(Date()))
        val posted = ArrayList<BetSlip>()
        // Bet-slip posts are recorded from Home; an empty list afterwards shows that the refused
        // pick posted nothing.
        LiveEventBus.get("JACKPOT_BET_UPDATE_EVENT", BetSlip::class.java).observe(home) { posted.add(it) }
        val list: RecyclerView = page.binding!!.recyclerView
        page.dataAdapter.toggleExpansion(0)
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.txtOddsTeamFirst).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.getTextOfLatestToast().contains(home.getString(R.string.jackpot_already_started_please_try_another_one)))
        assertTrue(posted.isEmpty())
    }

    @Test
    fun anotherDateLoadsWhenItsTabIsSelected() {
        // Tomorrow's seeded jackpot shows as a single collapsed header.
        assertEquals(1, tomorrowsPage().dataAdapter.itemCount)
    }

    @Test
    fun withTheStandInStoppedTheListShowsItsError() {
        start()
        // The server is stopped before Home is built, so the first load fails and the wait below
        // looks for the visible empty-state container instead of rows.
        StandInServer.stop()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        var page: PrisatiaChildFragment? = null
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            page = home.supportFragmentManager.fragments.filterIsInstance<PrisatiaChildFragment>()
                .firstOrNull { it.actualSoccerPrisatiaDate == today && it.binding?.emptyState?.container?.visibility == View.VISIBLE }
            if (page != null) break
            Thread.sleep(25)
        }
        assertTrue((page!!.binding!!.emptyState.errorViewTxt as TextView).text.isNotEmpty())
    }

    @Test
    fun aFixtureTakesAtMostTwoPicks() {
        val page = tomorrowsPage()
        val home = page.requireActivity()
        val posted = ArrayList<BetSlip>()
        LiveEventBus.get("JACKPOT_BET_UPDATE_EVENT", BetSlip::class.java).observe(home) { posted.add(it) }
        val list: RecyclerView = page.binding!!.recyclerView
        page.dataAdapter.toggleExpansion(0)
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        // The fixture gets home, then draw, then away; the third pick brings up the toast.
        for (odd in listOf(R.id.txtOddsTeamFirst, R.id.txtOddsDraw, R.id.txtOddsTeamSecond)) {
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(odd).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains(home.getString(R.string.only_single_double_chance_allowed)))
        assertEquals(3, posted.last().get("9001").size)
    }

    @Test
    fun aRecreatedHomeSetsUpItsPagerAndLoadsAgain() {
        start()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        pageFor(controller.get(), today)
        // recreate destroys and rebuilds Home as a configuration change would. The new instance
        // must give its pager an adapter again and load today's rows again.
        controller.recreate()
        val home = controller.get()
        ShadowLooper.idleMainLooper()
        assertNotNull(home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PrisatiaFragment>().first().viewPager.adapter)
        assertEquals(1, pageFor(home, today).dataAdapter.itemCount)
    }

    @Test
    fun aListThatArrivesAfterThePageIsLeftIsNotShown() {
        val page = PrisatiaChildFragment()
        // The loader is given a page that was never added and a null continuation; the page must
        // stay unadded and nothing must throw.
        runBlocking { JackpotListLoader(SuccessState(SoccerPrisatiaResponse()), page, null).invoke(CoroutineScope(Job())) }
        ShadowLooper.idleMainLooper()
        assertFalse(page.isAdded)
    }

    @Test
    fun aHeldAdShowsOnEveryOtherHeaderClick() {
        start()
        val page = pageFor(Robolectric.buildActivity(HomeActivity::class.java).setup().get(), SimpleDateFormat("yyyy-MM-dd").format(Date()))
        var shown = 0
        // A fake ad that counts show calls; its callback setter does nothing, so no dismissal
        // logic runs.
        page.interstitialAd = object : InterstitialAd() {
            override fun getAdUnitId() = "test"
            override fun show(activity: Activity) { shown++ }
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {}
        }
        val list: RecyclerView = page.binding!!.recyclerView
        // Two header clicks, and the ad shows on only one of them, so shown ends at 1.
        repeat(2) {
            // The list is laid out again before each click so that position 0 has a view holder.
            list.measure(0, 0); list.layout(0, 0, 480, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(1, shown)
    }

    @Test
    fun aFinishedFixtureWithAPendingPredictionTakesThePendingIcon() {
        // Both fixtures finished: the first prediction won, the second still pending.
        start { it.replace("Not_Started", "Match_Finished").replaceFirst("\"prediction_status\": \"pending\"", "\"prediction_status\": \"won\"") }
        val page = pageFor(Robolectric.buildActivity(HomeActivity::class.java).setup().get(), SimpleDateFormat("yyyy-MM-dd").format(Date()))
        page.dataAdapter.toggleExpansion(0)
        val list: RecyclerView = page.binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        // Binding item 2, the pending fixture, into the holder that showed the won row checks that
        // a reused holder switches to the pending icon.
        val wonRow = list.findViewHolderForAdapterPosition(1) as MatchViewHolder
        (page.dataAdapter.getItem(2) as JackpotFixtureItem).bindViewHolder(wonRow, 1, null)
        // compoundDrawables[2] is the drawable on the right, and shadowOf exposes the resource id
        // it was created from.
        assertEquals(R.drawable.pending_prediction, shadowOf(wonRow.matchPrediction.compoundDrawables[2]).createdFromResId)
    }
}
