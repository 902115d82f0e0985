package ke.co.ipandasoft.jackpotpredictions.modules.coins.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Price and both user ids are Strings, so numbers must be converted before building this.
 */
data class CreatePurchasePayload(
    @b_2("jackpot_bet_id")
    val jackpotBetId: String,
    @b_2("purchase_code")
    val purchaseCode: String,
    @b_2("purchase_description")
    val purchaseDescription: String,
    @b_2("purchase_price")
    val purchasePrice: String,
    @b_2("purchase_user_id")
    val purchaseUserId: String,
    @b_2("tipster_user_id")
    val tipsterUserId: String
)
