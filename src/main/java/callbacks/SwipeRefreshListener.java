/*
 * Handles purchase updates from the Play Billing client for a BillingHelper. A non-OK response or
 * a null list ends at once with a PURCHASE_FAILED event carrying the client's debug message and
 * code. Otherwise every purchase first goes through updateOwnedPurchase. The helper's owned
 * purchases are then acknowledged if autoAcknowledge is set. Last, a
 * QUERY_OWNED_PURCHASES_COMPLETE event carries this batch as JSON.
 */
package callbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.billing.BillingHelper;

import com.google.gson.Gson;

import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingEvent;

/**
 * BillingHelper's purchases listener (kind 1): new purchases pass the owned-purchase check,
 * are acknowledged and are reported as owned purchases; anything else is a failed purchase.
 */
public final class SwipeRefreshListener implements PurchasesUpdatedListener {
    public final BillingHelper helper;
    public final int kind;

    public SwipeRefreshListener(BillingHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            helper.postEvent(BillingEvent.PURCHASE_FAILED, billingResult.getDebugMessage(), billingResult.getResponseCode());
            return;
        }
        for (Purchase purchase : purchases) {
            helper.updateOwnedPurchase(purchase);
        }
        // Acknowledges the helper's whole ownedPurchases collection, not just this batch, so it
        // must run after the loop has updated it.
        if (helper.autoAcknowledge) {
            helper.acknowledgePurchases(helper.ownedPurchases);
        }
        // Only this callback's purchases are serialised, and the response code here is always OK.
        helper.postEvent(BillingEvent.QUERY_OWNED_PURCHASES_COMPLETE, new Gson().toJson(BillingHelper.toPurchaseInfos(purchases)), billingResult.getResponseCode());
    }
}
