/*
 * Describes a coin transaction for Gson to write under the annotated keys, with the user as a
 * nested object rather than a bare id.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.coins.models

import com.google.gson.annotations.SerializedName

data class CreateTransactionPayload(
    @SerializedName("current_amount")
    val currentAmount: String,
    @SerializedName("initial_amount")
    val initialAmount: String,
    @SerializedName("transaction_amount")
    val transactionAmount: String,
    @SerializedName("transaction_code")
    val transactionCode: String,
    @SerializedName("users_permissions_user")
    val usersPermissionsUser: UsersPermissionsUser
) {
    /**
     * Serializes to an object holding only the numeric id, such as {"id": 5}.
     */
    data class UsersPermissionsUser(
        @SerializedName("id")
        val id: Int
    )
}
