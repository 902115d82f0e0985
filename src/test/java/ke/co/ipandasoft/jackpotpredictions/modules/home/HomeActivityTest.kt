/*
 * Drives HomeActivity under Robolectric against the server StandInServer runs, which is started
 * and seeded before each test and stopped after it. Each test builds a fully set-up activity and
 * acts on it as a user or a token callback would. It idles the main looper so posted work runs,
 * then checks dialogs, started intents, stored preferences or queued WorkManager work.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.home

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import app.jackpot.CallbackHolder
import app.jackpot.HomeWorkCallback
import ke.co.ipandasoft.jackpotpredictions.modules.home.bgworkers.UpdateUserTokenWorker
import databinding.HomeActivityBinding
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Before
    fun startServer() {
        StandInServer.start()
        StandInServer.seedSettings(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() = StandInServer.stop()

    @Test
    fun backWithTheDrawerClosedAsksBeforeLeaving() {
        // setup() takes the activity through create, start and resume, so the back press reaches a
        // visible screen with its drawer closed.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(home.isFinishing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Finishing is checked only after the looper idles, so it may come from work the button
        // posts rather than from the click itself.
        ShadowLooper.idleMainLooper()
        assertTrue(home.isFinishing)
    }

    @Test
    fun drawerOpensSettingsAndTheInfoDialogs() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val drawer = (home.getBinding() as HomeActivityBinding).navigationDrawer
        drawer.menu.performIdentifierAction(R.id.nav_settings, 0)
        // nextStartedActivity removes the intent it returns, so the later check sees only the
        // intent started from the rate dialog.
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        drawer.menu.performIdentifierAction(R.id.nav_rate_app, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("https://play.google.com/store/apps/details?id=" + home.packageName,
            shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun newPushTokenIsStoredAndItsSyncEnqueued() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The token is delivered through CallbackHolder's onSuccess, wrapped around a
        // HomeWorkCallback for this activity.
        CallbackHolder(HomeWorkCallback(home, 0)).onSuccess("token-from-fcm")
        assertEquals("token-from-fcm",
            home.getSessionManager().getEncryptedPrefs().getString("user_device_notification_token", null))
        // WorkManager tags every request with its worker's class name, so a size of 1 means
        // exactly one token sync was enqueued, neither none nor a duplicate.
        val sync = WorkManager.getInstance(home).getWorkInfosByTag(UpdateUserTokenWorker::class.java.name).get()
        assertEquals(1, sync.size)
    }
}
