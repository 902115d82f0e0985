package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are non-null vals without defaults, so every value must be given at construction and
 * none can change afterwards.
 */
data class CreateNotificationPayload(
    @b_2("data_id")
    val dataId: String,
    @b_2("notification_message")
    val notificationMessage: String,
    @b_2("notification_status")
    val notificationStatus: String,
    @b_2("notification_timestamp")
    val notificationTimestamp: String,
    @b_2("notification_title")
    val notificationTitle: String,
    @b_2("notification_type")
    val notificationType: String,
    @b_2("user_id")
    val userId: String,
    @b_2("user_notification_token")
    val userNotificationToken: String
)
