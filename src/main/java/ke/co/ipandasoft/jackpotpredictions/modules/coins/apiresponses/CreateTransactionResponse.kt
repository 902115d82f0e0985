package ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses

import com.google.gson.annotations.SerializedName as b_2

/**
 * The three amount fields are Strings, so sums or comparisons need parsing first; compared as
 * text, "10" sorts before "9".
 */
data class CreateTransactionResponse(
    @b_2("created_at")
    val createdAt: String,
    @b_2("current_amount")
    val currentAmount: String,
    @b_2("id")
    val id: Int,
    @b_2("initial_amount")
    val initialAmount: String,
    @b_2("transaction_amount")
    val transactionAmount: String,
    @b_2("transaction_code")
    val transactionCode: String,
    @b_2("updated_at")
    val updatedAt: String,
    @b_2("users_permissions_user")
    val usersPermissionsUser: UsersPermissionsUser
) {
    /**
     * coinsCount and both win rates are also Strings. avatarUrl, notificationToken and token are
     * typed Any, so check their runtime type before use.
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
        @b_2("last_bet_date")
        val lastBetDate: String,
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
