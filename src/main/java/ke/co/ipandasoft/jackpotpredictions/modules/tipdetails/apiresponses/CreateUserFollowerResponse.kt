package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses

import com.google.gson.annotations.SerializedName as b_2

/**
 * Timestamps and userId are kept as Strings, so any date parsing or numeric use happens in the
 * caller.
 */
data class CreateUserFollowerResponse(
    @b_2("created_at")
    val createdAt: String,
    @b_2("id")
    val id: Int,
    @b_2("published_at")
    val publishedAt: String,
    @b_2("updated_at")
    val updatedAt: String,
    @b_2("user_follower")
    val userFollower: UserFollower,
    @b_2("user_id")
    val userId: String
) {
    /**
     * Each nesting level has its own id field, so the outer id, this id and the user's id are
     * separate values.
     */
    data class UserFollower(
        @b_2("id")
        val id: Int,
        @b_2("users_permissions_user")
        val usersPermissionsUser: UsersPermissionsUser
    ) {
        /**
         * avatarUrl and notificationToken are typed Any, so callers must check the runtime type
         * before use. coinsCount and the win rates are Strings and need converting before
         * arithmetic or comparison.
         */
        data class UsersPermissionsUser(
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
            @b_2("last_thirty_win_rate")
            val lastThirtyWinRate: String,
            @b_2("notification_token")
            val notificationToken: Any,
            @b_2("provider")
            val provider: String,
            @b_2("role")
            val role: Int,
            @b_2("token")
            val token: Int,
            @b_2("updated_at")
            val updatedAt: String,
            @b_2("user_type")
            val userType: String,
            @b_2("user_unique_id")
            val userUniqueId: String,
            @b_2("username")
            val username: String
        )
    }
}
