package app.jackpot.sheets

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prisatia.fixtures.JackpotCategoryItem
import app.prisatia.fixtures.JackpotFixtureItem
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Home's jackpots tab against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class JackpotsTest {
    @Before
    fun setUp() {
        StandInServer.start()
        StandInServer.seedSettings(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = StandInServer.stop()

    /** Runs the main looper until the page for [date] shows rows. */
    private fun pageFor(home: HomeActivity, date: String): PrisatiaChildFragment {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val page = home.supportFragmentManager.fragments.filterIsInstance<PrisatiaChildFragment>()
                .firstOrNull { it.actualSoccerPrisatiaDate == date }
            if ((page?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0) return page!!
            Thread.sleep(25)
        }
        throw AssertionError("no rows for $date")
    }

    @Test
    fun todaysJackpotsShowAsHeadersWithTheirFixtures() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = pageFor(home, SimpleDateFormat("yyyy-MM-dd").format(Date()))
        val list: RecyclerView = page.binding!!.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(page.dataAdapter.getItem(0) is JackpotCategoryItem)
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mega Jackpot", header.findViewById<TextView>(R.id.jackpotCategoryNameTxt).text.toString())

        header.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(3, list.adapter!!.itemCount)
        val fixture = page.dataAdapter.getItem(1) as JackpotFixtureItem
        assertEquals("Arsenal", fixture.jackpotFixture.fixture.homeTeamName)
    }
}
