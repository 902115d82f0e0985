/*
 * Holds two data classes that flatten Play Billing objects into plain values, with equals,
 * hashCode, toString and copy generated from their fields. Every product field is nullable, so
 * one-time and subscription products fit the same shape. Purchase fields are required except the
 * order id and account identifiers.
 */
package ke.co.ipandasoft.jackpotpredictions.core.purchasebilling

import com.android.billingclient.api.AccountIdentifiers

/** Plain copies of Play Billing's products and purchases, sent to listeners as JSON. */
class DataWrappers {
    data class ProductDetails(
        val title: String?,
        val description: String?,
        val price: String?,
        val priceAmount: Double?,
        val priceCurrencyCode: String?,
        val billingCycleCount: Int?,
        val billingPeriod: String?,
        val recurrenceMode: Int?,
        val productId: String?,
    )

    data class PurchaseInfo(
        val purchaseState: Int,
        val developerPayload: String,
        val isAcknowledged: Boolean,
        val isAutoRenewing: Boolean,
        val orderId: String?,
        val originalJson: String,
        val packageName: String,
        val purchaseTime: Long,
        val purchaseToken: String,
        val signature: String,
        val productId: String,
        val accountIdentifiers: AccountIdentifiers?,
    )
}
