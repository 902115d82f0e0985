/*
 * Starts a purchase when a product row is tapped, choosing between two flows by kind. Kind 0
 * records the tapped product on the coins activity and hands the purchase to Adapty with a result
 * callback. Any other kind matches the tapped item to the billing helper's loaded product details
 * and launches a Play Billing flow from the remove-ads activity. Each failure to start that flow
 * is reported through the helper's PURCHASE_FAILED event rather than thrown.
 */
package app.paywall

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.purchase.callbacks.PurchaseResultCallback
import app.purchase.ui.ProductPurchaseAdapter
import logging.AppLogger
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingEvent
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.DataWrappers
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.isSubscription
import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity
import ke.co.ipandasoft.jackpotpredictions.modules.removeads.RemoveAdsActivity

/**
 * Item click handler shared by the coins paywall (kind 0) and the remove-ads
 * subscription list (any other kind).
 */
class PurchaseClickListener(
    val target: RecyclerView.Adapter<*>,
    val data: Any,
    position: Int,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each branch casts target and data to the types it expects, so a kind that does not match
        // the adapter or data throws ClassCastException on click.
        when (kind) {
            0 -> {
                val adapter = target as ProductAdapter
                val product = data as AdaptyPaywallProduct
                val context = adapter.purchaseActivity as PurchaseCoinsActivity
                val logger = AppLogger.logger
                logger.setTag("PurchaseCoinsActivity")
                logger.log("item clicked... $product")
                // The product is stored on the activity before makePurchase is called, so the
                // activity holds it while the purchase runs.
                context.selectedProduct = product
                Adapty.makePurchase(
                    context, product, null, false, PurchaseResultCallback(context, 2)
                )
            }

            else -> {
                val adapter = target as ProductPurchaseAdapter
                val details = data as DataWrappers.ProductDetails
                val activity = adapter.clickListener as RemoveAdsActivity
                val logger = AppLogger.logger
                logger.setTag("RemoveAdsActivity")
                logger.log("item clicked... $details")
                activity.apply {
                    val helper = subscriptionBillingHelper
                    val productName = details.productId.toString()
                    // Matches by productId string equality. Any exception here, including a failed
                    // cast of the list, yields null, and that leads to the failure branch below.
                    val productDetails = try {
                        (helper.productDetailsList as ArrayList<ProductDetails>).find {
                            it.productId.equals(productName)
                        }
                    } catch (exception: Exception) {
                        null
                    }

                    val client = helper.billingClient
                    // Both checks are needed. A ready client with no matching product still goes
                    // to the else branch and posts a failure.
                    if (client.isReady && productDetails != null) {
                        // Only the first subscription offer's token is used. It is null when the
                        // product has no subscription offers.
                        val offerToken =
                            productDetails.subscriptionOfferDetails?.get(0)?.offerToken

                        val productDetailsParams =
                            BillingFlowParams.ProductDetailsParams.newBuilder().run {
                                setProductDetails(productDetails)
                                // The offer token is attached only to subscription products that
                                // have one. Other products are sent with their details alone.
                                if (productDetails.isSubscription && offerToken != null) {
                                    setOfferToken(offerToken)
                                }

                                build()
                            }
                        val billingFlowParams =
                            BillingFlowParams.newBuilder().setProductDetailsParamsList(
                                listOf(productDetailsParams)
                            ).build()

                        val responseCode =
                            client.launchBillingFlow(this, billingFlowParams)

                        // A non-OK code is forwarded with Play Billing's debug message and
                        // response code. An OK code posts nothing here.
                        val isSuccess = responseCode.responseCode == BillingClient.BillingResponseCode.OK
                        if (!isSuccess) {
                            helper.postEvent(
                                BillingEvent.PURCHASE_FAILED,
                                responseCode.debugMessage,
                                responseCode.responseCode
                            )
                        }
                    } else {
                        helper.postEvent(
                            BillingEvent.PURCHASE_FAILED, when {
                                !client.isReady -> "Billing not ready."
                                !helper.productDetailsLoaded -> "SKU details have not been queried yet."
                                else -> "productName $productName not recognized among product details."
                            }, null
                        )
                    }
                }
            }
        }
    }

}
