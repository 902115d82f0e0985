package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the token call: the API user's login and password.
 */
data class ApiAuthPayload(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("password")
    val password: String
)
