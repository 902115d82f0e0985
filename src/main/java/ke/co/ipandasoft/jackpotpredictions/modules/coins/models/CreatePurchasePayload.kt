/*
 * Carries the fields of a purchase for Gson, which writes each under its annotated snake_case JSON
 * key instead of the Kotlin name.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.coins.models

import com.google.gson.annotations.SerializedName

/**
 * Every field, price included, is a String, so Gson writes each value as a JSON string.
 */
data class CreatePurchasePayload(
    @SerializedName("jackpot_bet_id")
    val jackpotBetId: String,
    @SerializedName("purchase_code")
    val purchaseCode: String,
    @SerializedName("purchase_description")
    val purchaseDescription: String,
    @SerializedName("purchase_price")
    val purchasePrice: String,
    @SerializedName("purchase_user_id")
    val purchaseUserId: String,
    @SerializedName("tipster_user_id")
    val tipsterUserId: String
)
