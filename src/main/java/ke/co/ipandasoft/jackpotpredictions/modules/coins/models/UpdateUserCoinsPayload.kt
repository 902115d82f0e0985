/*
 * Holds a coin count as a String, which Gson writes under the key coins_count.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.coins.models

import com.google.gson.annotations.SerializedName

data class UpdateUserCoinsPayload(
    @SerializedName("coins_count")
    val coinsCount: String
)
