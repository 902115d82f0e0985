/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications that open
 * SplashActivity when tapped. A message is shown only if its data map holds a non-blank title and
 * message. Its jackpot id or bet id is put on the launch intent, and the jackpot id wins when both
 * are present. On Android 8 and later the default channel is created before each post. The receive
 * time kept in lastNotificationTime becomes the notification id. Token refreshes and server-side
 * deletions are logged.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fcmservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import timber.log.Timber
import com.google.firebase.messaging.RemoteMessage
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity
import app.messaging.InjectableMessagingService
import user.prefs.UserPreferences
import java.util.Random
import javax.inject.Inject

class PrisatiaNotificationService : InjectableMessagingService() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Milliseconds at which the latest message with a non-empty data map arrived; it later
     * supplies the notification id.
     */
    var lastNotificationTime = 0L

    companion object {

        const val DEFAULT_NOTIFICATION_CHANNEL_ID =
            "soccer_prisatia_default_notification_channel"

        const val INTENT_TYPE = "intent_type"

    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val log = Timber.Forest
        log.tag("PrisatiaNotificationService")
        log.d("Message notification Data: ${message.data}")

        // Messages whose data map is empty are skipped entirely, even if they carry a notification
        // block.
        if (message.data.isNotEmpty()) {
            log.tag("PrisatiaNotificationService")
            log.d("Message notification: ${message.notification?.title}")
            lastNotificationTime = System.currentTimeMillis()
            log.tag("PrisatiaNotificationService")
            log.d("NOTIFICATION ID: ${message.data}")


            val title = message.data["notification_title"]
            val content = message.data["notification_message"]
            // A missing key becomes the text "null", so the checks below treat an absent id and a
            // literal "null" value the same way.
            val jackpotId = message.data["jackpot_id"] ?: "null"
            val tipId = message.data["jackpot_bet_id"] ?: "null"


            // Both fields must be non-null and non-blank; otherwise nothing is posted, though
            // lastNotificationTime has already been updated.
            if (title.isNullOrBlank().not() && content.isNullOrBlank().not()) {
                log.d("Notification parsed $title $content")

                // The manager is fetched again from the system on every shown message, replacing
                // whatever value the field held.
                notificationManager =
                    this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


                val intentType: String
                val intent = Intent(this@PrisatiaNotificationService, SplashActivity::class.java)


                // The jackpot id takes precedence over the bet id. When neither is set, the intent
                // carries no type or id extras and just opens the splash screen.
                if (jackpotId != "null") {
                    intentType = "jackpot"
                    intent.putExtra(INTENT_TYPE, intentType)
                    intent.putExtra(
                        "extra_tipster_fcm_jackpot_id",
                        jackpotId
                    )
                } else if (tipId != "null") {
                    intentType = "jackpot_tip"
                    intent.putExtra(INTENT_TYPE, intentType)
                    intent.putExtra(
                        "extra_tipster_fcm_jackpot_tip_id",
                        tipId
                    )
                }


                // If SplashActivity already exists in the task, activities above it are cleared,
                // and an instance already on top gets the intent instead of a new one being
                // created.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP


                // Request codes are random in 100..200099, so each notification usually gets its
                // own PendingIntent instead of sharing one with another notification's extras.
                // FLAG_IMMUTABLE is set on both branches, and the older branch also makes the
                // intent fire only once.
                val pendingIntent: PendingIntent? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getActivity(
                            this,
                            Random().nextInt(200000) + 100, intent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getActivity(
                            this,
                            Random().nextInt(200000) + 100,
                            intent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                        )
                    }


                // Notification channels exist only from Android 8; creating an already registered
                // id again keeps the settings the user has chosen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    val channel =
                        NotificationChannel(
                            DEFAULT_NOTIFICATION_CHANNEL_ID,
                            "Jackpot notifications",
                            NotificationManager.IMPORTANCE_DEFAULT
                        ).also {
                            it.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                            it.lightColor = getColor(R.color.color_accent)
                            it.enableVibration(true)
                            it.enableLights(true)
                        }

                    notificationManager.createNotificationChannel(channel)
                }

                val soundUri = RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION
                )

                val builder =
                    NotificationCompat.Builder(
                        this@PrisatiaNotificationService,
                        DEFAULT_NOTIFICATION_CHANNEL_ID
                    )
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setStyle(
                            NotificationCompat.BigTextStyle().bigText(
                                content
                            )
                        )
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(false)
                        .setSound(soundUri)

                // Auto-cancel is switched on only when there is a tap target, so tapping the
                // notification dismisses it.
                if (pendingIntent != null)
                    builder.setContentIntent(
                        pendingIntent
                    ).setAutoCancel(true)

                val notification: Notification = builder.build()

                // toInt keeps only the low 32 bits of the millisecond time, so the id can be
                // negative. Two messages received in the same millisecond share an id, and the
                // later one replaces the earlier.
                notificationManager.notify(lastNotificationTime.toInt(), notification)
            }
        }

    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val log = Timber.Forest
        log.tag("PrisatiaNotificationService")
        log.d("NEW TOKEN GENERATED: $token")
        userPreferences.getUserUniqueIdentification()
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Timber.d("Message deleted from server")
    }

}
