package ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * The stored purchase. A non-blank purchase code marks the purchase as made.
 */
data class CreatePurchaseResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("jackpot_bet_id")
    val jackpotBetId: String,
    @SerializedName("purchase_code")
    val purchaseCode: String,
    @SerializedName("purchase_user_id")
    val purchaseUserId: String,
    @SerializedName("created_at")
    val createdAt: String
)
