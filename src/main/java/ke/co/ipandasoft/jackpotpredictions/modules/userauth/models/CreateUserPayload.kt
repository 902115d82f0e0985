/*
 * Gson model of a user record whose SerializedName annotations map each property to a snake_case
 * JSON key; role nests as an object holding only a numeric id.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.userauth.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, so all must be given; counts, win rates and the bet
 * date are strings, and avatarUrl takes any type.
 */
data class CreateUserPayload(
    @SerializedName("avatar_url")
    val avatarUrl: Any,
    @SerializedName("blocked")
    val blocked: Boolean,
    @SerializedName("coins_count")
    val coinsCount: String,
    @SerializedName("confirmed")
    val confirmed: Boolean,
    @SerializedName("email")
    val email: String,
    @SerializedName("last_ten_win_rate")
    val lastTenWinRate: String,
    @SerializedName("last_thirty_win_rate")
    val lastThirtyWinRate: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("role")
    val role: Role,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("user_unique_id")
    val userUniqueId: String,
    @SerializedName("last_bet_date")
    val lastBetDate: String,
) {
    /**
     * Serializes as an object such as {"id": 1}.
     */
    data class Role(
        @SerializedName("id")
        val id: Int
    )
}
