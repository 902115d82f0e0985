package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName as JsonName

/**
 * userId and userNotificationToken are typed Any, so readers must check their runtime type before
 * use. The timestamps are kept as strings and are not parsed here.
 */
data class CreateNotificationResponse(
    @JsonName("created_at")
    val createdAt: String,
    @JsonName("data_id")
    val dataId: String,
    @JsonName("id")
    val id: Int,
    @JsonName("notification_message")
    val notificationMessage: String,
    @JsonName("notification_status")
    val notificationStatus: String,
    @JsonName("notification_timestamp")
    val notificationTimestamp: String,
    @JsonName("notification_title")
    val notificationTitle: String,
    @JsonName("notification_type")
    val notificationType: String,
    @JsonName("updated_at")
    val updatedAt: String,
    @JsonName("user_id")
    val userId: Any,
    @JsonName("user_notification_token")
    val userNotificationToken: Any
)
