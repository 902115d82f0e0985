/*
 * Exercises the purchases list, the purchase details screen and a fixture row binder against
 * StandInServer, acting as user "1". Purchases are written to the server first through a
 * repository built on the app's API service. Each screen is then opened with Robolectric and
 * polled with idleUntil until its list fills. Row clicks are checked by the intents they start,
 * and purchase attempts by the records left on the server.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.purchases

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.api.SoccerPrisatiaApiService
import app.dialogs.PurchaseDetailsIntents
import app.inject.SingletonComponentImpl
import app.jackpot.fixtures.FixtureViewHolder
import app.jackpot.fixtures.JackpotFixtureItem
import app.soccer.repository.SoccerPrisatiaRepositoryImpl
import bindings.PurchasesBinding
import databinding.HomeActivityBinding
import databinding.PurchaseDetailsBinding
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.SoccerPrisatiaApp
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreatePurchasePayload
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import ui.base.SuccessState
import user.prefs.UserPreferences

/** The user's purchases from the stand-in, and the notification tap that opens a purchase's details. */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        StandInServer.seedSettings(app)
        // Every test here acts as user "1", the id under which purchases are listed and recorded.
        UserPreferences(app).setUserDetailsUpdateId("1")
    }

    @After
    fun tearDown() = StandInServer.stop()

    @Test
    fun listShowsTheUsersPurchasesAndARowOpensItsDetails() {
        // The API service is taken from the app's generated component rather than built here.
        val root = (app as SoccerPrisatiaApp).generatedComponent() as SingletonComponentImpl
        val repository = SoccerPrisatiaRepositoryImpl(root.apiServiceProvider.get() as SoccerPrisatiaApiService)
        // The two purchases differ only in their fifth argument; with setUp's id "1", only "Home
        // banker" belongs to the user, which the item count of 1 below confirms.
        runBlocking {
            repository.createPurchase(CreatePurchasePayload("1", "", "Home banker", "50", "1", "1"))
            repository.createPurchase(CreatePurchasePayload("1", "", "Another user's", "50", "2", "1"))
        }
        val activity = Robolectric.buildActivity(UserPurchasesActivity::class.java).setup().get()
        val list = (activity.getBinding() as PurchasesBinding).recyclerView
        // The list fills asynchronously from the server, so the looper is idled until a row
        // appears before anything is counted.
        idleUntil { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Home banker", row.findViewById<TextView>(R.id.purchaseDescription).text.toString())
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PurchaseDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra(PurchaseDetailsIntents.EXTRA_PURCHASE_ID))
        // Rows of the list open details with type "jackpot_tip_details", while the notification
        // path in the next test uses "jackpot_details".
        assertEquals("jackpot_tip_details", next.getStringExtra(PurchaseDetailsIntents.EXTRA_INTENT_TYPE))
    }

    @Test
    fun homeOpensTheNotifiedJackpotsDetailsAndTheDrawerOpensPurchases() {
        val intent = Intent(app, HomeActivity::class.java)
            .putExtra("intent_type", "jackpot").putExtra("extra_tipster_fcm_jackpot_id", "1")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Extra idle so the forward to the details screen has run before the started intent is
        // read.
        ShadowLooper.idleMainLooper()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(PurchaseDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra(PurchaseDetailsIntents.EXTRA_PURCHASE_ID))
        assertEquals("jackpot_details", next.getStringExtra(PurchaseDetailsIntents.EXTRA_INTENT_TYPE))
        (home.getBinding() as HomeActivityBinding).navigationDrawer.menu.performIdentifierAction(R.id.userPurchasesItem, 0)
        // The details intent was already consumed above, so this intent is the drawer's.
        assertEquals(UserPurchasesActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun purchaseDetailsOfAJackpotShowsItsFixtures() {
        val activity = Robolectric.buildActivity(PurchaseDetailsActivity::class.java,
            PurchaseDetailsIntents.purchaseDetailsIntent(app, "1", "jackpot_details")).setup().get()
        val list = (activity.getBinding() as PurchaseDetailsBinding).recyclerView
        idleUntil { list.childCount > 0 }
        // Clicking the first row loads its fixtures below it; 3 children means that row plus two
        // fixtures, at positions 1 and 2.
        list.getChildAt(0).performClick()
        idleUntil { list.childCount == 3 }
        assertEquals(listOf("Arsenal", "Sevilla"), (1..2).map { list.getChildAt(it).findViewById<TextView>(R.id.txtTeamFirst).text.toString() })
    }

    @Test
    fun aTipAlreadyBoughtIsNotBoughtAgain() {
        val root = (app as SoccerPrisatiaApp).generatedComponent() as SingletonComponentImpl
        val repository = SoccerPrisatiaRepositoryImpl(root.apiServiceProvider.get() as SoccerPrisatiaApiService)
        // User "1" already owns a purchase whose first argument, "2", is the id the details screen
        // is opened with next.
        runBlocking { repository.createPurchase(CreatePurchasePayload("2", "code-1", "Premium double", "50", "1", "1")) }
        // The balance is set to 50 both on the server and in settings, enough for this tip, so a
        // missing dialog cannot be put down to an empty balance.
        StandInServer.updateUser("1", "coins_count", "50")
        UserPreferences(app).setCurrentUserCoinsCount("50")
        val activity = Robolectric.buildActivity(PurchaseDetailsActivity::class.java,
            PurchaseDetailsIntents.purchaseDetailsIntent(app, "2", "jackpot_tip_details")).setup().get()
        val list = (activity.getBinding() as PurchaseDetailsBinding).recyclerView
        idleUntil { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.imgArrow).performClick()
        // Waits for the purchases state to succeed and for the list to reach 2 items, so the
        // checks below run after the ownership check has finished.
        idleUntil { activity.purchasesState.value is SuccessState && list.adapter!!.itemCount == 2 }
        // Neither a confirm dialog nor a not-enough-coins dialog appeared; one purchase record and
        // a balance still at 50 show nothing was bought or charged again.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, StandInServer.records("purchases", "purchase_user_id", "1").size)
        assertEquals("50", StandInServer.records("users", "id", "1")[0].get("coins_count").asString)
    }

    @Test
    fun aPendingBetWithoutScoresReplacesARecycledRowsScores() {
        // One holder is bound twice, as a recycled row would be: first to a won bet with scores,
        // then to a pending copy whose scores are null.
        val holder = FixtureViewHolder(LayoutInflater.from(app).inflate(R.layout.item_jackpot_fixture_bet_layout, null), ItemAdapter(null, null, false))
        val won = IndividualBetPayload(betStatus = "won", fixtureTimestamp = "1700000000", homeTeamScore = "2", awayTeamScore = "1")
        for (bet in listOf(won, won.copy(betStatus = "pending", homeTeamScore = null, awayTeamScore = null))) {
            JackpotFixtureItem(bet) { _, _, _, _, _, _ -> }.bindViewHolder(holder, 0, null)
        }
        // "-" shows that the pending bet's missing scores replaced the won bet's text instead of
        // leaving it in place.
        assertEquals("-", holder.firstScoreText.text.toString())
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms after each miss, which
     * gives about 5 seconds of sleep before failing; it returns as soon as the condition holds
     * after an idle.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }
}
