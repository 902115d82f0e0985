package ke.co.ipandasoft.jackpotpredictions.modules.coins.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * The count is a String, so convert the number before building this.
 */
data class UpdateUserCoinsPayload(
    @b_2("coins_count")
    val coinsCount: String
)
