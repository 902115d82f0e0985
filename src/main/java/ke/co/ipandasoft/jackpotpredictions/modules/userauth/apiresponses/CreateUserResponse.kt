package ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Maps the snake_case keys of the user-creation reply; id is numeric here, while coin count and
 * win rates are kept as strings.
 */
data class CreateUserResponse(
    @JsonName("avatar_url")
    val avatarUrl: String,
    @JsonName("blocked")
    val blocked: Boolean,
    @JsonName("coins_count")
    var coinsCount: String,
    @JsonName("confirmed")
    val confirmed: Boolean,
    @JsonName("created_at")
    val createdAt: String,
    @JsonName("email")
    val email: String,
    @JsonName("id")
    val id: Int,
    @JsonName("last_ten_win_rate")
    val lastTenWinRate: String,
    @JsonName("last_thirty_win_rate")
    val lastThirtyWinRate: String,
    @JsonName("notification_token")
    val notificationToken: Any,
    @JsonName("provider")
    val provider: String,
    @JsonName("role")
    val role: Role,
    @JsonName("token")
    val token: Any,
    @JsonName("updated_at")
    val updatedAt: String,
    @JsonName("user_type")
    val userType: String,
    @JsonName("username")
    val username: String,
    @JsonName("user_unique_id")
    val userUniqueId: String

) {
    /**
     * Read from the nested "role" object; its id is separate from the user's id.
     */
    data class Role(
        @JsonName("description")
        val description: String,
        @JsonName("id")
        val id: Int,
        @JsonName("name")
        val name: String,
        @JsonName("type")
        val type: String
    )
}
