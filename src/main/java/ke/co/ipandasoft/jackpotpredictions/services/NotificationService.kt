/*
 * Turns incoming Firebase messages into system notifications that open SplashActivity, and sends
 * each new registration token to the backend through the injected JackpotTipsRepository. A message
 * is shown only when its data map is non-empty, yet its title and body come from the notification
 * part, so either may be null. On Android O and later the SJT_MAIN_NOTIFICATIONS channel is
 * created before posting, because the builder targets that channel id.
 */
package ke.co.ipandasoft.jackpotpredictions.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.SoccerJackpotTipsApp
import ke.co.ipandasoft.jackpotpredictions.api.models.DeviceTokenRequest
import ke.co.ipandasoft.jackpotpredictions.api.repository.JackpotTipsRepository
import ke.co.ipandasoft.jackpotpredictions.ui.SplashActivity
import timber.log.Timber

@AndroidEntryPoint
class NotificationService : FirebaseMessagingService() {

    /**
     * Hilt fills this when the service is created, before either callback runs.
     */
    @Inject
    lateinit var prisatiaTipsRepository: JackpotTipsRepository

    private lateinit var notificationManager: NotificationManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message notification: ${remoteMessage.notification?.title}")
            Timber.d("Message data payload: ${remoteMessage.data}")

            val message = remoteMessage.notification
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val intent = Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            // FLAG_ONE_SHOT lets this intent launch SplashActivity only once, and CLEAR_TOP reuses
            // a running SplashActivity by closing the activities above it.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "SJT_MAIN_NOTIFICATIONS",
                    "Messages",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.lightColor = getColor(R.color.colorAccent)
                channel.enableVibration(true)
                channel.description = "Messages Notification"
                notificationManager.createNotificationChannel(channel)
            }

            val alarmSound: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder: Notification = NotificationCompat.Builder(this, "SJT_MAIN_NOTIFICATIONS")
                .setSmallIcon(R.drawable.jackpot_main_logo_icon)
                .setContentTitle(message?.title)
                .setContentText(message?.body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message?.body))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setSound(alarmSound)
                .apply {
                    // When a pending intent exists it becomes the tap action and overrides the
                    // earlier setAutoCancel(false), so a tap opens the app and dismisses the
                    // notification.
                    pendingIntent?.let {
                        setContentIntent(pendingIntent)
                        setAutoCancel(true)
                    }
                }.build()

            // The current millisecond time cut to an Int serves as the id, so successive messages
            // usually get different ids and stack instead of replacing each other.
            notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder)
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("NEW TOKEN GENERATED: $token")
        // The token is paired with ANDROID_ID and a manufacturer-plus-model string, e.g. "Google
        // Pixel 7".
        val tokenRequest = DeviceTokenRequest(
            deviceToken = token,
            deviceId = Settings.Secure.getString(
                SoccerJackpotTipsApp.getAppContext().contentResolver,
                Settings.Secure.ANDROID_ID
            ),
            deviceInfo = "${Build.MANUFACTURER} ${Build.MODEL}"
        )

        // The repository call runs on Dispatchers.IO in a scope made for this call alone; its
        // result is not read here.
        CoroutineScope(Dispatchers.IO).launch {
            prisatiaTipsRepository.updateDeviceToken(tokenRequest)
        }
    }
}
