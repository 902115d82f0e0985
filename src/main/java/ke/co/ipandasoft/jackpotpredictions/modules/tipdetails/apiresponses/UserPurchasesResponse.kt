/*
 * Holds a JSON array of purchase records read through Gson. The response class is itself the list,
 * and each item maps the snake_case keys onto camelCase properties.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets a top-level JSON array deserialize straight into this type, with no
 * wrapper object.
 */
class UserPurchasesResponse : ArrayList<UserPurchasesResponse.UserPurchasesResponseItem>() {
    /**
     * Only id is numeric; price, timestamps and the bet, buyer and tipster ids are held as
     * strings.
     */
    data class UserPurchasesResponseItem(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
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
        val tipsterUserId: String,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
