/*
 * Extension returning a product's display price. One-time products use their one-time offer's
 * price, subscriptions use the price at the chosen offer and pricing phase, and other product
 * types give null.
 */
package ke.co.ipandasoft.jackpotpredictions.core.purchasebilling

import android.util.Log
import com.android.billingclient.api.ProductDetails

fun ProductDetails.getFormattedPrice(offerIndex: Int = 0, phaseIndex: Int = 0): String? =
    if (isInAppPurchase) {
        oneTimePurchaseOfferDetails?.formattedPrice
    } else {
        try {
            if (isSubscription) {
                // getOrNull turns an out-of-range offer or phase index into null instead of
                // throwing.
                subscriptionOfferDetails
                    ?.getOrNull(offerIndex)
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.getOrNull(phaseIndex)
                    ?.formattedPrice
            } else {
                null
            }
        } catch (e: Exception) {
            if (PriceUtil.enableLogging) {
                Log.e("BillingHelper/PriceUtil", e.message ?: "")
            }
            null
        }
    }

object PriceUtil {
    var enableLogging = false
}
