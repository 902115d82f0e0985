/*
 * Checks that the remove-ads screen grants premium only from a completed purchase. Purchases are
 * built from raw JSON and handed to the screen's billing helper through SwipeRefreshListener's
 * onPurchasesUpdated with an OK result. Product listings are fed in by posting a billing event
 * carrying Gson-serialised product details.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.removeads

import callbacks.SwipeRefreshListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import databinding.RemoveAdsBinding
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingEvent
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.DataWrappers
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.PurchaseTypes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Remove ads on Play Billing with no store: nothing is owned until the test reports a purchase. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    /**
     * Only the state varies: Play Billing's Purchase reads a raw purchaseState of 4 as PENDING and
     * other values, such as 0, as PURCHASED.
     */
    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","productId":"${PurchaseTypes.JACKPOT_PREDICTIONS_1MONTH_SUBSCRIPTION}",""" +
            """"purchaseState":$state,"purchaseToken":"token-1","acknowledged":false}""", "")

    private fun reportPurchase(activity: RemoveAdsActivity, purchase: Purchase) {
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        SwipeRefreshListener(activity.subscriptionBillingHelper, 1).onPurchasesUpdated(ok, listOf(purchase))
        // Idles so work the helper posts to the main thread has run before the premium flag is
        // read.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun paidSubscriptionTurnsAdsOff() {
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The billing client never connects here, which the purchase-button test below relies on.
        assertFalse(activity.subscriptionBillingHelper.billingClient.isReady)
        assertFalse(activity.userPreferences!!.isUserPremium)

        // A pending purchase must leave premium off; only the later purchaseState 0 turns it on.
        reportPurchase(activity, purchase(4))
        assertFalse(activity.userPreferences!!.isUserPremium)

        reportPurchase(activity, purchase(0))
        assertTrue(activity.userPreferences!!.isUserPremium)
    }

    @Test
    fun aListedSubscriptionIsNotBoughtWithoutTheStore() {
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        val product = DataWrappers.ProductDetails("Remove ads 1 month", "", "KES 100.00", 100.0, "KES", 1, "P1M", 1,
            PurchaseTypes.JACKPOT_PREDICTIONS_1MONTH_SUBSCRIPTION)
        // The product-details result is posted directly as one serialised subscription, since
        // nothing answers a real query here.
        activity.subscriptionBillingHelper.postEvent(BillingEvent.QUERY_PRODUCT_DETAILS_COMPLETE, Gson().toJson(listOf(product)), null)
        ShadowLooper.idleMainLooper()
        val list = (activity.binding as RemoveAdsBinding).subscriptionsList
        // With the client not ready, the purchase button must show the toast and leave premium
        // off.
        list.getChildAt(0)!!.findViewById<android.view.View>(R.id.purchaseButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Billing not ready."))
        assertFalse(activity.userPreferences!!.isUserPremium)
    }
}
