package ke.co.ipandasoft.jackpotpredictions.modules.coins.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Amounts are Strings; nothing here checks that they agree.
 */
data class CreateTransactionPayload(
    @b_2("current_amount")
    val currentAmount: String,
    @b_2("initial_amount")
    val initialAmount: String,
    @b_2("transaction_amount")
    val transactionAmount: String,
    @b_2("transaction_code")
    val transactionCode: String,
    @b_2("users_permissions_user")
    val usersPermissionsUser: UsersPermissionsUser
) {
    /**
     * User id is an Int here, not a String.
     */
    data class UsersPermissionsUser(
        @b_2("id")
        val id: Int
    )
}
