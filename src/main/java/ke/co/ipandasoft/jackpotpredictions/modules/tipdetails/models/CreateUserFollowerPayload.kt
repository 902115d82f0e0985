/*
 * Gson serializes this into a nested body: user_id sits beside user_follower, whose
 * users_permissions_user object carries a numeric id.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models

import com.google.gson.annotations.SerializedName

data class CreateUserFollowerPayload(
    @SerializedName("user_follower")
    val userFollower: UserFollower,
    @SerializedName("user_id")
    val userId: String
) {
    data class UserFollower(
        @SerializedName("users_permissions_user")
        val usersPermissionsUser: UsersPermissionsUser
    ) {
        /**
         * This id is an Int, while userId in the outer payload is a String.
         */
        data class UsersPermissionsUser(
            @SerializedName("id")
            val id: Int
        )
    }
}
