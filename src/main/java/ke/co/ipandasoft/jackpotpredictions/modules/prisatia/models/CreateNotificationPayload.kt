/*
 * Holds one user's notification as a JSON body, with Gson @SerializedName mapping each property to
 * its snake_case key.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

import com.google.gson.annotations.SerializedName

/**
 * All eight fields are non-null vals, so each must be supplied at construction and stays fixed;
 * the timestamp is carried as a String.
 */
data class CreateNotificationPayload(
    @SerializedName("data_id")
    val dataId: String,
    @SerializedName("notification_message")
    val notificationMessage: String,
    @SerializedName("notification_status")
    val notificationStatus: String,
    @SerializedName("notification_timestamp")
    val notificationTimestamp: String,
    @SerializedName("notification_title")
    val notificationTitle: String,
    @SerializedName("notification_type")
    val notificationType: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_notification_token")
    val userNotificationToken: String
)
