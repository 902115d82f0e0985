package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models

import com.google.gson.annotations.SerializedName as ApiField

/**
 * The nesting mirrors the JSON: user_follower.users_permissions_user.id is an Int, while user_id
 * beside it is a String.
 */
data class CreateUserFollowerPayload(
    @ApiField("user_follower")
    val userFollower: UserFollower,
    @ApiField("user_id")
    val userId: String
) {
    data class UserFollower(
        @ApiField("users_permissions_user")
        val usersPermissionsUser: UsersPermissionsUser
    ) {
        data class UsersPermissionsUser(
            @ApiField("id")
            val id: Int
        )
    }
}
