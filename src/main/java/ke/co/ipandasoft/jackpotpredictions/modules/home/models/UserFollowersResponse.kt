package ke.co.ipandasoft.jackpotpredictions.modules.home.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Subclasses ArrayList, so the value is just a list of items. An empty list is a valid value, and
 * duplicate items stay as separate entries.
 */
class UserFollowersResponse : ArrayList<UserFollowersResponse.UserFollowersResponseItem>(){
    /**
     * Data-class equality compares every field, including the nested follower.
     */
    data class UserFollowersResponseItem(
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
        data class UserFollower(
            @b_2("id")
            val id: Int,
            @b_2("users_permissions_user")
            val usersPermissionsUser: UsersPermissionsUser
        ) {
            /**
             * coinsCount and both win rates are strings, so parse them before doing arithmetic.
             * avatarUrl, notificationToken and token are typed Any, so check their type before
             * use.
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
                val token: Any,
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
}
