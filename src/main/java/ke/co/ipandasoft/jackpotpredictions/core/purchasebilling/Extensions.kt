/*
 * Small Play Billing helpers. isPurchased is true only in the PURCHASED state, so a pending
 * purchase gives false. The two properties compare a product's type with SUBS or INAPP.
 */
package ke.co.ipandasoft.jackpotpredictions.core.purchasebilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

fun Purchase.isPurchased(): Boolean = purchaseState == Purchase.PurchaseState.PURCHASED

val ProductDetails.isSubscription: Boolean
    get() = productType == BillingClient.ProductType.SUBS

val ProductDetails.isInAppPurchase: Boolean
    get() = productType == BillingClient.ProductType.INAPP
