/*
 * Gson model for a JSON reply about a created follower record. Three nested data classes map
 * snake_case keys onto Kotlin properties through @SerializedName: the outer record holds a
 * UserFollower, which holds a UsersPermissionsUser. Gson fills the fields by reflection, so a
 * missing key leaves a property null even where its Kotlin type is non-null.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Each declared type must fit the JSON value's kind, or Gson throws while parsing the reply.
 */
data class CreateUserFollowerResponse(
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
     * Pairs the follower entry's own id with the nested user record found under
     * "users_permissions_user".
     */
    data class UserFollower(
        @SerializedName("id")
        val id: Int,
        @SerializedName("users_permissions_user")
        val usersPermissionsUser: UsersPermissionsUser
    ) {
        /**
         * avatarUrl and notificationToken are typed Any, so Gson yields whatever kind of value
         * arrives: null, String, Double, Boolean, or a map or list for nested JSON.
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
            val token: Int,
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
