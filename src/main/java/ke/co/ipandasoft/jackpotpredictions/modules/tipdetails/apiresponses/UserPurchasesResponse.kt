package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Subclassing ArrayList lets a top-level JSON array be read as one named type, and the element
 * type survives erasure through the superclass.
 */
class UserPurchasesResponse : ArrayList<UserPurchasesResponse.UserPurchasesResponseItem>() {
    data class UserPurchasesResponseItem(
        @ApiField("created_at")
        val createdAt: String,
        @ApiField("id")
        val id: Int,
        @ApiField("jackpot_bet_id")
        val jackpotBetId: String,
        @ApiField("purchase_code")
        val purchaseCode: String,
        @ApiField("purchase_description")
        val purchaseDescription: String,
        @ApiField("purchase_price")
        val purchasePrice: String,
        @ApiField("purchase_user_id")
        val purchaseUserId: String,
        @ApiField("tipster_user_id")
        val tipsterUserId: String,
        @ApiField("updated_at")
        val updatedAt: String
    )
}
