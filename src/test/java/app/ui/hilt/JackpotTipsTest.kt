/*
 * Tests the tips page on its own. rows() builds a JackpotTipsChildFragment from a TipsFilterParams
 * argument, adds it to a freshly set-up HomeActivity and polls until enough rows have loaded. Each
 * round lays out a very tall list, so every loaded row is bound, and that is what drives loading
 * past the first page. The last test calls the adapter's diff callback directly and needs no
 * server data.
 */
package app.ui.hilt

import android.os.Bundle
import app.jackpot.adapter.JackpotTipsAdapter
import com.google.gson.Gson
import filters.TipsFilterParams
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.text.SimpleDateFormat
import java.util.Date

/** The tips list against the stand-in server's 26 seed tips (18 Mega Jackpot, 8 Midweek). */
@RunWith(RobolectricTestRunner::class)
class JackpotTipsTest {
    @Before
    fun startServer() {
        StandInServer.start()
        StandInServer.seedSettings(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() = StandInServer.stop()

    /** Shows one tips page for [category] / [filterType] in Home and scrolls until [count] rows are in. */
    private fun rows(category: String, filterType: String, count: Int): List<JackpotBetsResponse.JackpotBetsResponseItem> {
        // A new Home for each call, so pages from earlier calls never interfere.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = JackpotTipsChildFragment()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        page.arguments = Bundle().apply {
            // The filter is given as today's date, the sort key, the category and the filter type,
            // in that order.
            putParcelable("tips_filter_model", TipsFilterParams(today, "last_ten_win_rate:desc", category, filterType))
        }
        // commitNow makes the page's binding exist at once, so the loop below can read it on its
        // first round.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        repeat(400) {
            ShadowLooper.idleMainLooper()
            val list = page.binding!!.recyclerView
            // A 100000 px tall layout binds every loaded row, so reaching the end of one page asks
            // for the next; 26 rows need more than the first page.
            list.measure(0, 0); list.layout(0, 0, 480, 100000)
            if (page.dataAdapter!!.itemCount >= count) {
                // After the count is reached, a 200 ms pause and one more idle let late updates
                // settle before the snapshot is read.
                Thread.sleep(200); ShadowLooper.idleMainLooper()
                return page.dataAdapter!!.snapshot().items.map { it as JackpotBetsResponse.JackpotBetsResponseItem }
            }
            Thread.sleep(25)
        }
        // On timeout the message reports how many rows did load.
        throw AssertionError("only ${page.dataAdapter!!.itemCount} rows")
    }

    @Test
    fun theListPagesPastItsFirstPage() {
        // All 26 seed tips, which takes more than one page.
        assertEquals(26, rows("all_prisatia", "user_win_rate", 26).size)
    }

    @Test
    fun aCategoryFilterNarrowsTheList() {
        val tips = rows("2", "jackpot_category_filter", 8)
        assertEquals(8, tips.size)
        assertEquals(setOf("Midweek Jackpot"), tips.map { it.jackpotCategoryName }.toSet())
    }

    @Test
    fun aRefreshedTipWithChangedFieldsIsBoundAgain() {
        val (old, new) = listOf("pending", "won").map {
            // Two items parsed from JSON with the same reference_id but a different status.
            Gson().fromJson("{\"reference_id\": \"r1\", \"status\": \"$it\"}", JackpotBetsResponse.JackpotBetsResponseItem::class.java)
        }
        // A changed status must count as changed contents, so the row is bound again.
        assertFalse(JackpotTipsAdapter.DIFF_CALLBACK.areContentsTheSame(old, new))
    }
}
