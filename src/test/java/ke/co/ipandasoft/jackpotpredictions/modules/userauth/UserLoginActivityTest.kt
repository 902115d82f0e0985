package ke.co.ipandasoft.jackpotpredictions.modules.userauth

import android.app.Activity
import android.content.Intent
import android.view.View
import app.api.SoccerPrisatiaApiService
import app.inject.SingletonComponentImpl
import com.google.android.gms.auth.api.identity.StandInSignInClient
import databinding.LoginBinding
import ke.co.ipandasoft.jackpotpredictions.SoccerPrisatiaApp
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/** Login from a plain Intent, through One Tap and Firebase stand-ins and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UserLoginActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as SoccerPrisatiaApp

    @Before
    fun setUp() {
        StandInServer.start()
        StandInServer.seedSettings(app)
        StandInSignInClient.giveAccount(null, null)
    }

    @After
    fun tearDown() = StandInServer.stop()

    private fun usersOnServer(email: String) = runBlocking {
        val api = (app.generatedComponent() as SingletonComponentImpl).apiServiceProvider.get() as SoccerPrisatiaApiService
        // Retrofit's body() is null on a refused call, such as a 401, so !! then throws.
        api.getUsersByEmail(email).body()!!
    }

    /** Accepts the terms, taps sign-in and answers One Tap's picker with [resultCode]. */
    private fun signIn(resultCode: Int): UserLoginActivity {
        val activity = Robolectric.buildActivity(UserLoginActivity::class.java, Intent()).setup().get()
        val binding = activity.binding as LoginBinding
        binding.termsCheckBox.isChecked = true
        binding.loginButton.performClick()
        // Runs everything queued on the main looper, such as task listeners, before the picker is
        // looked for.
        ShadowLooper.idleMainLooper()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Drops the picker from the plain started-activity queue too, so awaitStarted and the
        // later null checks see only what comes after it.
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(picker.intent, resultCode, Intent())
        return activity
    }

    private fun awaitStarted(activity: Activity): Intent {
        // Up to 250 rounds of 20 ms, about five seconds. The server answers on its own threads, so
        // idling the looper once does not wait for it.
        repeat(250) {
            ShadowLooper.idleMainLooper()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing started")
    }

    @Test
    fun newAccountIsCreatedStoredAndOpensHome() {
        StandInSignInClient.giveAccount("new.tipster@example.org", "New Tipster")
        val activity = signIn(Activity.RESULT_OK)
        assertEquals(HomeActivity::class.java.name, awaitStarted(activity).component!!.className)
        // single() fails on zero or several records, so this proves exactly one user was created.
        val created = usersOnServer("new.tipster@example.org").single()
        assertEquals("New Tipster", created.username)
        assertEquals("new.tipster@example.org", activity.userPreferences!!.getEncryptedPrefs().getString("user_email", null))
        assertEquals(created.userUniqueId, activity.userPreferences!!.userUniqueIdentification)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun knownAccountIsNotCreatedTwice() {
        StandInSignInClient.giveAccount("jane@example.org", "Jane")
        val activity = signIn(Activity.RESULT_OK)
        assertEquals(HomeActivity::class.java.name, awaitStarted(activity).component!!.className)
        // One record afterwards shows the existing account was reused, not duplicated.
        assertEquals(1, usersOnServer("jane@example.org").size)
        assertEquals("uid-jane", activity.userPreferences!!.userUniqueIdentification)
    }

    @Test
    fun failedOrCancelledSignInReenablesTheButton() {
        // No account on the device: One Tap fails.
        val failed = Robolectric.buildActivity(UserLoginActivity::class.java, Intent()).setup().get()
        val binding = failed.binding as LoginBinding
        binding.loginButton.performClick()
        // The terms are not yet accepted, so the click must not launch the picker.
        assertNull(shadowOf(failed).nextStartedActivityForResult)
        binding.termsCheckBox.isChecked = true
        binding.loginButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(binding.loginButton.isClickable)
        // No account is given, so beginSignIn fails, and the button must come back and the loading
        // view hide.
        assertEquals(View.GONE, binding.loadingView.visibility)
        // The picker is closed without choosing.
        StandInSignInClient.giveAccount("jane@example.org", "Jane")
        val cancelled = signIn(Activity.RESULT_CANCELED)
        ShadowLooper.idleMainLooper()
        assertTrue((cancelled.binding as LoginBinding).loginButton.isClickable)
        assertNull(shadowOf(cancelled).nextStartedActivity)
        // Tapping again opens the picker once.
        (cancelled.binding as LoginBinding).loginButton.performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(shadowOf(cancelled).nextStartedActivityForResult)
        // A second null shows that the click launched the picker only once.
        assertNull(shadowOf(cancelled).nextStartedActivityForResult)
    }

    @Test
    fun termsLinkOpensItsPage() {
        val activity = Robolectric.buildActivity(UserLoginActivity::class.java, Intent()).setup().get()
        (activity.binding as LoginBinding).termsLink.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://app.example/terms.html", page.action to page.dataString)
    }
}
