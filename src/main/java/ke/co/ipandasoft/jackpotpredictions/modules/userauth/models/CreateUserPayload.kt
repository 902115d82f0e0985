package ke.co.ipandasoft.jackpotpredictions.modules.userauth.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Counts, rates and the bet date are String, not numeric, so callers pass them as text; avatarUrl
 * is Any.
 */
data class CreateUserPayload(
    @b_2("avatar_url")
    val avatarUrl: Any,
    @b_2("blocked")
    val blocked: Boolean,
    @b_2("coins_count")
    val coinsCount: String,
    @b_2("confirmed")
    val confirmed: Boolean,
    @b_2("email")
    val email: String,
    @b_2("last_ten_win_rate")
    val lastTenWinRate: String,
    @b_2("last_thirty_win_rate")
    val lastThirtyWinRate: String,
    @b_2("password")
    val password: String,
    @b_2("provider")
    val provider: String,
    @b_2("role")
    val role: Role,
    @b_2("user_type")
    val userType: String,
    @b_2("username")
    val username: String,
    @b_2("user_unique_id")
    val userUniqueId: String,
    @b_2("last_bet_date")
    val lastBetDate: String,
) {
    /**
     * Role carries only its id.
     */
    data class Role(
        @b_2("id")
        val id: Int
    )
}
