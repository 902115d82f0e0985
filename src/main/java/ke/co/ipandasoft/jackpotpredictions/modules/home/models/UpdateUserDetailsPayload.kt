/*
 * Gson sends the notification token in the JSON body under the key "notification_token".
 */
package ke.co.ipandasoft.jackpotpredictions.modules.home.models

import com.google.gson.annotations.SerializedName

data class UpdateUserDetailsPayload(
    @SerializedName("notification_token")
    val notificationToken: String,
)
