/*
 * Maps a user JSON object onto Kotlin properties via Gson, with the nested role object bound to
 * Role.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * coinsCount is the only var, so it can be changed after parsing; notificationToken and token are
 * Any, so Gson picks their runtime type from the JSON value, such as String for text or Double for
 * a number.
 */
data class CreateUserResponse(
    @SerializedName("avatar_url")
    val avatarUrl: String,
    @SerializedName("blocked")
    val blocked: Boolean,
    @SerializedName("coins_count")
    var coinsCount: String,
    @SerializedName("confirmed")
    val confirmed: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_ten_win_rate")
    val lastTenWinRate: String,
    @SerializedName("last_thirty_win_rate")
    val lastThirtyWinRate: String,
    @SerializedName("notification_token")
    val notificationToken: Any,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("role")
    val role: Role,
    @SerializedName("token")
    val token: Any,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("user_unique_id")
    val userUniqueId: String

) {
    /**
     * Role mirrors the nested role object; its id is an Int like the user's own.
     */
    data class Role(
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String
    )
}
