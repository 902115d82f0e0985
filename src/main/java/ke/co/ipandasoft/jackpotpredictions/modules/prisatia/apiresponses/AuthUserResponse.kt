package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both properties are non-null, so a response carrying the token must also carry the whole user
 * record.
 */
data class AuthUserResponse(
    @b_2("jwt")
    val jwt: String,
    @b_2("user")
    val user: User
) {
    /**
     * The coin count and win rates are held as strings, so they must be parsed before any
     * arithmetic. The avatar and notification token are typed Any, so readers need a cast before
     * use.
     */
    data class User(
        @b_2("avatar_url")
        val avatarUrl: Any,
        @b_2("blocked")
        val blocked: Boolean,
        @b_2("coins_count")
        val coinsCount: String,
        @b_2("confirmed")
        val confirmed: Boolean,
        @b_2("created_at")
        val createdAt: String,
        @b_2("email")
        val email: String,
        @b_2("id")
        val id: Int,
        @b_2("last_ten_win_rate")
        val lastTenWinRate: String,
        @b_2("last_three_win_rate")
        val lastThreeWinRate: String,
        @b_2("last_twenty_win_rate")
        val lastTwentyWinRate: String,
        @b_2("notification_token")
        val notificationToken: Any,
        @b_2("provider")
        val provider: String,
        @b_2("role")
        val role: Role,
        @b_2("token")
        val token: Token,
        @b_2("updated_at")
        val updatedAt: String,
        @b_2("user_type")
        val userType: String,
        @b_2("username")
        val username: String
    ) {
        data class Role(
            @b_2("description")
            val description: String,
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
            @b_2("type")
            val type: String
        )

        /**
         * Timestamps stay as unparsed strings, and the owning user is held only as an Int id.
         */
        data class Token(
            @b_2("created_at")
            val createdAt: String,
            @b_2("id")
            val id: Int,
            @b_2("token")
            val token: String,
            @b_2("updated_at")
            val updatedAt: String,
            @b_2("users_permissions_user")
            val usersPermissionsUser: Int
        )
    }
}
