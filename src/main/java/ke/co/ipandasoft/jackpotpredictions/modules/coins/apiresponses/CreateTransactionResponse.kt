/*
 * Maps the JSON body returned after a coin transaction is created into Kotlin objects through
 * Gson, with each @SerializedName naming the snake_case key a property is read from. The outer
 * record holds the transaction and embeds the user it belongs to as a nested object. Amounts and
 * counts arrive as strings, so callers must parse them before doing arithmetic.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * initialAmount, transactionAmount and currentAmount are kept exactly as the server's text, so no
 * relation between them is checked here.
 */
data class CreateTransactionResponse(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("current_amount")
    val currentAmount: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("initial_amount")
    val initialAmount: String,
    @SerializedName("transaction_amount")
    val transactionAmount: String,
    @SerializedName("transaction_code")
    val transactionCode: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("users_permissions_user")
    val usersPermissionsUser: UsersPermissionsUser
) {
    /**
     * Fields typed Any, such as avatarUrl, notificationToken and token, hold whatever value Gson
     * builds for that key, for example a String for a JSON string or a map for a JSON object, so
     * readers must check the type before use.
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
        @SerializedName("last_bet_date")
        val lastBetDate: String,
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
