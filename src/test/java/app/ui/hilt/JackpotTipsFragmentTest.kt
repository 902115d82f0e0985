/*
 * Drives the tips tab inside a fully set-up HomeActivity. Each test starts StandInServer, seeds
 * the settings, builds Home through Robolectric and switches the bottom navigation to the tips
 * tab. Tests act on real views (the date label, the categories chip, list rows). They then poll
 * with idleUntil until the JackpotTipsChildFragment whose filter matches the expected date and
 * category has loaded enough rows. Answers arrive asynchronously, so polling alternates
 * main-looper idles with short sleeps instead of idling once.
 */
package app.ui.hilt

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import databinding.HomeActivityBinding
import databinding.JackpotCategoriesBinding
import fragments.FilterBottomSheetFragment
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.text.SimpleDateFormat
import java.util.Date

/** Home's tips tab: the date from Home's picker and the filter sheet reload its list. */
@RunWith(RobolectricTestRunner::class)
class JackpotTipsFragmentTest {
    /**
     * Kept so the after-hook can drive Home through the rest of its lifecycle.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity

    @Before
    fun openTips() {
        StandInServer.start()
        StandInServer.seedSettings(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        (home.getBinding() as HomeActivityBinding).bottomNavigation.selectedItemId = R.id.jackpotTipsFragment
    }

    @After
    fun closeHome() {
        // Home is paused, stopped and destroyed before the server goes away.
        controller.pause().stop().destroy()
        StandInServer.stop()
    }

    /**
     * Up to 400 rounds of idling the main looper and then sleeping 25 ms, so about 10 seconds at
     * most before it fails with a message naming what was awaited.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            // The condition is checked after each idle, so a page that is already loaded returns
            // without any sleep.
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    /**
     * The tips fragment sits in the child fragment manager of one of Home's top-level fragments,
     * so it is searched one level down; first() throws if it is not there yet.
     */
    private fun tipsFragment() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<JackpotTipsFragment>().first()

    /** The rows of the shown tips page once it has loaded for [date] and [category]. */
    private fun rows(date: String, category: String, count: Int): List<JackpotBetsResponse.JackpotBetsResponseItem> {
        // Set inside the polling lambda so that the last matching page is still at hand after
        // polling stops.
        var page: JackpotTipsChildFragment? = null
        idleUntil("tips for $date/$category") {
            page = home.supportFragmentManager.fragments.filterIsInstance<JackpotTipsChildFragment>().firstOrNull {
                // Only an added page whose filter has exactly this start date and category counts;
                // pages for any other date or category are skipped.
                it.isAdded && it.tipsFilterModel!!.startDate == date && it.tipsFilterModel!!.jackpotCategory == category
            }
            (page?.dataAdapter?.itemCount ?: 0) >= count
        }
        // Each loaded item in the adapter snapshot is cast to the response item type.
        return page!!.dataAdapter!!.snapshot().items.map { it as JackpotBetsResponse.JackpotBetsResponseItem }
    }

    /**
     * Today plus offset days of 86,400,000 ms each, formatted as yyyy-MM-dd in the default time
     * zone; day(1) gives the string used both to seed a tip and to match tomorrow's filter.
     */
    private fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    @Test
    fun aNewDateReloadsTheListForThatDate() {
        val tomorrow = day(1)
        // Moves the seed tip with id 1 onto tomorrow, so tomorrow's list should hold that tip
        // alone.
        StandInServer.records("jackpot-bets", "id", "1").first().addProperty("start_date", tomorrow)
        // Of the 26 seed tips, one was moved, which leaves 25 for today; the page must be up
        // before the date changes.
        assertEquals(25, rows(day(0), "all_prisatia", 25).size)
        // The date label opens Home's picker (preset to tomorrow); its OK button posts the date.
        home.selectedDateMillis = (System.currentTimeMillis() + 86_400_000L).toString()
        (tipsFragment().binding as databinding.TipsFragmentBinding).dateText.performClick()
        // Lets the click's work run so that the picker fragment has been added before it is looked
        // up by tag.
        ShadowLooper.idleMainLooper()
        val picker = home.supportFragmentManager.findFragmentByTag("SELECTED_DATE") as MaterialDatePicker<*>
        // The confirm button inside the picker's dialog is what posts the chosen date back to the
        // tips tab.
        picker.requireDialog().findViewById<android.view.View>(com.google.android.material.R.id.confirm_button).performClick()
        // Tomorrow's list must hold only tip 1.
        assertEquals(listOf("1"), rows(tomorrow, "all_prisatia", 1).map { it.id.toString() })
        // The label must show the new date through the same string resource the app formats.
        assertEquals(home.getString(R.string.current_selected_date_tips_section, tomorrow),
            (tipsFragment().binding as databinding.TipsFragmentBinding).dateText.text.toString())
    }

    @Test
    fun aCategoryPickedInTheSheetNarrowsTheListAndClosesTheSheet() {
        // All 26 seed tips must load for today before the sheet is opened.
        rows(day(0), "all_prisatia", 26)
        (tipsFragment().binding as databinding.TipsFragmentBinding).categoriesFilter.performClick()
        var list: RecyclerView? = null
        // Waits until the sheet has been added under its tag and its list holds all three category
        // rows.
        idleUntil("categories in the sheet") {
            val sheet = home.supportFragmentManager.findFragmentByTag("JackpotTipsFilterBottomSheet") as FilterBottomSheetFragment?
            list = (sheet?.binding as JackpotCategoriesBinding?)?.recyclerView
            (list?.adapter?.itemCount ?: 0) == 3
        }
        // Measuring and laying out the list at 480 by 2000 px creates view holders, so rows can be
        // found by position.
        list!!.measure(0, 0); list!!.layout(0, 0, 480, 2000)
        // The row is found by its title text, so the test does not depend on the order of the
        // categories.
        val midweek = (0 until 3).map { list!!.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<android.widget.TextView>(R.id.itemTitle).text == "Midweek Jackpot" }
        midweek.performClick()
        // The pick reloads today's page with category "2"; 8 rows are expected, the seed's Midweek
        // count.
        val tips = rows(day(0), "2", 8)
        assertEquals(setOf("Midweek Jackpot"), tips.map { it.jackpotCategoryName }.toSet())
        // Choosing a category must also dismiss the sheet.
        assertNull(home.supportFragmentManager.findFragmentByTag("JackpotTipsFilterBottomSheet"))
    }

    @Test
    fun aTipTapOpensTipDetailsAndAnAvatarTapTipsterDetails() {
        rows(day(0), "all_prisatia", 26)
        val page = home.supportFragmentManager.fragments.filterIsInstance<JackpotTipsChildFragment>().first { it.isAdded }
        val list = page.binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        // Laid out above, so the first row's view holder exists.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.view.View>(R.id.item_view).performClick()
        // nextStartedActivity takes intents from the shadow in order, so each click is checked
        // against the intent it started.
        assertEquals(TipDetailsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        row.findViewById<android.view.View>(R.id.tipsterAvatar).performClick()
        assertEquals(TipsterDetailsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
