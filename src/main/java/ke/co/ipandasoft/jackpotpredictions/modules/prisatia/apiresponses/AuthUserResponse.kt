/*
 * Describes the JSON body of an authentication response so Gson can map it into Kotlin objects: a
 * JWT string plus a nested user, whose role and token are nested objects too. Each @SerializedName
 * gives the snake_case key Gson reads, so Kotlin property names can differ from the JSON names.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON can leave a non-null
 * property holding null.
 */
data class AuthUserResponse(
    @SerializedName("jwt")
    val jwt: String,
    @SerializedName("user")
    val user: User
) {
    /**
     * avatarUrl and notificationToken are typed Any, so Gson stores whatever JSON value arrives
     * there. The count and win-rate fields stay Strings and must be parsed before any arithmetic.
     */
    data class User(
        @SerializedName("avatar_url")
        val avatarUrl: Any,
        @SerializedName("blocked")
        val blocked: Boolean,
        @SerializedName("coins_count")
        val coinsCount: String,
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
        @SerializedName("last_three_win_rate")
        val lastThreeWinRate: String,
        @SerializedName("last_twenty_win_rate")
        val lastTwentyWinRate: String,
        @SerializedName("notification_token")
        val notificationToken: Any,
        @SerializedName("provider")
        val provider: String,
        @SerializedName("role")
        val role: Role,
        @SerializedName("token")
        val token: Token,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user_type")
        val userType: String,
        @SerializedName("username")
        val username: String
    ) {
        /**
         * Nested object read from the user's "role" key.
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

        /**
         * usersPermissionsUser holds only an integer id, not a nested user object.
         */
        data class Token(
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("token")
            val token: String,
            @SerializedName("updated_at")
            val updatedAt: String,
            @SerializedName("users_permissions_user")
            val usersPermissionsUser: Int
        )
    }
}
