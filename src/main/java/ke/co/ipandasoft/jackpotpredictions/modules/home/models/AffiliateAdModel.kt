/*
 * Gson maps the JSON keys of an affiliate ad onto the ad text, its show flag (kept as a String,
 * not a Boolean) and a URL.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.home.models

import com.google.gson.annotations.SerializedName

data class AffiliateAdModel(
    @SerializedName("adContent")
    val adContent: String,
    @SerializedName("shouldShowAd")
    val shouldShowAd: String,
    @SerializedName("url")
    val url: String,
)
