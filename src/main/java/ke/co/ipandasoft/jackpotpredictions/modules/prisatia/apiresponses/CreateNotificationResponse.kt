/*
 * Gson reads a JSON notification record into this value, binding each property to its snake_case
 * key through @SerializedName.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * userId and userNotificationToken are Any, so they keep whatever JSON type arrives; Gson sets
 * fields reflectively, so a missing key leaves even a non-null String property null.
 */
data class CreateNotificationResponse(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("data_id")
    val dataId: String,
    @SerializedName("id")
    val id: Int,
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
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Any,
    @SerializedName("user_notification_token")
    val userNotificationToken: Any
)
