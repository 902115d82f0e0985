/*
 * Creates PrisatiaNotificationService through Robolectric and hands it a data-only message that
 * carries a title, a message and a jackpot id. It then reads the one notification posted to
 * NotificationManager. It checks the notification's channel and title, and that its content
 * PendingIntent opens SplashActivity with the type "jackpot" and the jackpot id as an extra.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fcmservice

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrisatiaNotificationServiceTest {
    @Test
    fun dataMessagePostsNotificationThatOpensTheSplashWithTheJackpot() {
        // create() runs onCreate, so injected fields are filled before the message arrives.
        val service = Robolectric.buildService(PrisatiaNotificationService::class.java).create().get()
        assertNotNull(service.userPreferences)
        service.onMessageReceived(RemoteMessage.Builder("stand-in@fcm.googleapis.com")
            .addData("notification_title", "New jackpot")
            .addData("notification_message", "Picks are out")
            .addData("jackpot_id", "7")
            .build())

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(PrisatiaNotificationService.DEFAULT_NOTIFICATION_CHANNEL_ID, notification.channelId)
        assertEquals("New jackpot", shadowOf(notification).contentTitle)
        // savedIntent is the intent wrapped in the notification's PendingIntent.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals("jackpot", intent.getStringExtra(PrisatiaNotificationService.INTENT_TYPE))
        // The id arrives as the string "7" in the message data and must be passed on unchanged.
        assertEquals("7", intent.getStringExtra("extra_tipster_fcm_jackpot_id"))
    }
}
