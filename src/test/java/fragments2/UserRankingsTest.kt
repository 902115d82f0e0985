/*
 * Exercises the rankings tab in HomeActivity. Setup starts StandInServer, seeds the settings,
 * builds Home and selects the rankings tab. page() polls for the TipsterRankingChildFragment
 * sorted by a given key, and names() reads the usernames in its adapter's loaded order. Tests
 * switch the sort through the filter sheet, recreate Home while the sheet is open, and tap a row.
 * The expected orders follow the seed's two rates per tipster, and the inactive tipster is never
 * listed.
 */
package fragments2

import databinding.HomeActivityBinding
import databinding.JackpotCategoriesBinding
import fragments.FilterBottomSheetFragment
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse
import navigation.TipsterNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/** Home's rankings tab against the stand-in server (seed: Ann 90/40, Jane 70/65, Bob 50/80, inactive Old Timer 99/99). */
@RunWith(RobolectricTestRunner::class)
class UserRankingsTest {
    /**
     * Kept so tests can recreate Home and the after-hook can destroy it.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity

    @Before
    fun openRankings() {
        StandInServer.start()
        StandInServer.seedSettings(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        (home.getBinding() as HomeActivityBinding).bottomNavigation.selectedItemId = R.id.userRankingsFragment
    }

    /** Destroyed so that no later test's night-mode change recreates this Home. */
    @After
    fun closeHome() {
        controller.pause().stop().destroy()
        StandInServer.stop()
    }

    /** Runs the main looper until the ranking page sorted by [sortBy] shows rows. */
    private fun page(sortBy: String): TipsterRankingChildFragment {
        // 200 rounds of an idle plus a 25 ms sleep, so about 5 seconds before failing.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val page = home.supportFragmentManager.fragments.filterIsInstance<TipsterRankingChildFragment>()
                .firstOrNull { it.tipsFilterModel.sortBy == sortBy && it.isAdded }
            // Any row at all counts as loaded; the tests then compare the whole list.
            if ((page?.dataAdapter?.itemCount ?: 0) > 0) return page!!
            Thread.sleep(25)
        }
        throw AssertionError("no rankings for $sortBy")
    }

    /**
     * Every loaded item must be a CreateUserResponse for the cast to hold.
     */
    private fun names(page: TipsterRankingChildFragment) =
        page.dataAdapter.snapshot().items.map { (it as CreateUserResponse).username }

    @Test
    fun activeTipstersComeInTheChosenWinRateOrder() {
        // By the first rate, descending, the order is 90, 70, 50; the inactive tipster's 99 does
        // not appear.
        assertEquals(listOf("Ann Active", "Jane Tipster", "Bob Steady"), names(page("last_ten_win_rate:desc")))
        // The win-rate chip opens the filter sheet; its second row is "Last 30 Win%".
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserRankingsFragment>().first().binding!!.txtWinRateFilter.performClick()
        // Lets the click's work run so the sheet is added before it is looked up by its tag.
        ShadowLooper.idleMainLooper()
        val sheet = home.supportFragmentManager.findFragmentByTag("UserRankingsFilterBottomSheet") as FilterBottomSheetFragment
        val rows = (sheet.binding as JackpotCategoriesBinding).recyclerView
        // Laid out so row view holders exist and can be clicked by position.
        rows.measure(0, 0); rows.layout(0, 0, 480, 2000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // By the second rate, descending, the order is 80, 65, 40, the reverse of the first order.
        assertEquals(listOf("Bob Steady", "Jane Tipster", "Ann Active"), names(page("last_thirty_win_rate:desc")))
    }

    @Test
    fun aRecreatedHomeListsTheRankingsAgainAndClosesTheOpenFilterSheet() {
        // The list must be loaded before the sheet is opened over it.
        page("last_ten_win_rate:desc")
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserRankingsFragment>().first().binding!!.txtWinRateFilter.performClick()
        ShadowLooper.idleMainLooper()
        // The field is reassigned because recreate replaces the Home instance.
        home = controller.recreate().get()
        assertEquals(listOf("Ann Active", "Jane Tipster", "Bob Steady"), names(page("last_ten_win_rate:desc")))
        // After recreation the filter sheet must not come back.
        assertNull(home.supportFragmentManager.findFragmentByTag("UserRankingsFilterBottomSheet"))
    }

    @Test
    fun aTapOpensTipsterDetails() {
        val list = page("last_ten_win_rate:desc").binding!!.tipsRecyclerView
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        // The first row is the top-ranked tipster.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(TipsterDetailsActivity::class.java.name, next.component!!.className)
        // The tapped row's username must reach TipsterDetailsActivity inside the parcelable extra.
        assertEquals("Ann Active", next.getParcelableExtra<TipsterUserExtraDetails>(TipsterNavigation.EXTRA_TIPSTER_DETAILS)!!.username)
    }
}
