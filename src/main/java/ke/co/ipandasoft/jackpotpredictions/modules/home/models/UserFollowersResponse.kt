/*
 * Gson model for a JSON array of follower records, each element nesting a follower entry that in
 * turn nests the full user record. Deserialization is the only work done here; no methods exist
 * beyond what data classes generate.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.home.models

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList with a concrete element type lets Gson read that type from the generic
 * superclass, so the whole array can be parsed straight into this class.
 */
class UserFollowersResponse : ArrayList<UserFollowersResponse.UserFollowersResponseItem>(){
    /**
     * Timestamps stay as raw strings, and userId is a string while id is an Int.
     */
    data class UserFollowersResponseItem(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("published_at")
        val publishedAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user_follower")
        val userFollower: UserFollower,
        @SerializedName("user_id")
        val userId: String
    ) {
        /**
         * Links one follower record to the user account behind it.
         */
        data class UserFollower(
            @SerializedName("id")
            val id: Int,
            @SerializedName("users_permissions_user")
            val usersPermissionsUser: UsersPermissionsUser
        ) {
            /**
             * Fields typed Any take whatever JSON value arrives, such as a string, map or null.
             * Counts and win rates are kept as strings rather than numbers.
             */
            data class UsersPermissionsUser(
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
                @SerializedName("last_thirty_win_rate")
                val lastThirtyWinRate: String,
                @SerializedName("notification_token")
                val notificationToken: Any,
                @SerializedName("provider")
                val provider: String,
                @SerializedName("role")
                val role: Int,
                @SerializedName("token")
                val token: Any,
                @SerializedName("updated_at")
                val updatedAt: String,
                @SerializedName("user_type")
                val userType: String,
                @SerializedName("user_unique_id")
                val userUniqueId: String,
                @SerializedName("username")
                val username: String
            )
        }
    }
}
