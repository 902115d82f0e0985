/*
 * Handles changes in the billing connection state. Each change is reported through the helper as
 * an event. After a successful setup, the listener starts new query chains at type index 0, as
 * chosen by the two flags passed in at construction.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingEvent;

/**
 * Implements {@link BillingClientStateListener}
 *
 * Posts the connection result as a {@link BillingEvent}. If billing setup is successful,
 *  queries product details and/or owned purchases as requested.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingHelper manager;
    /**
     * When true, a successful connection starts a product-details query chain.
     */
    public final boolean queryProducts;
    public final boolean queryPurchases;

    public BillingSetupListener(BillingHelper manager, boolean queryProducts, boolean queryPurchases) {
        this.manager = manager;
        this.queryProducts = queryProducts;
        this.queryPurchases = queryPurchases;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingEvent event = BillingEvent.BILLING_DISCONNECTED;
        // The disconnect event is posted through the static helper with no debug message and the
        // fixed code 6.
        BillingHelper.postEventWithoutCode(manager, event, null, 6);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        boolean isSuccess = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        // The connection event is posted before any query starts, so observers see the connect
        // result before any query result or failure.
        manager.postEvent(
                isSuccess ? BillingEvent.BILLING_CONNECTED : BillingEvent.BILLING_CONNECTION_FAILED,
                billingResult.getDebugMessage(),
                billingResult.getResponseCode());
        if (isSuccess) {
            // Re-query purchases and products
            if (queryProducts) {
                // Each chain gets its own new list, so product details and purchases never share
                // one accumulator.
                manager.queryProductDetails(manager.getProductTypes(), 0, new ArrayList<>());
            }
            if (queryPurchases) {
                manager.queryOwnedPurchases(manager.getProductTypes(), 0, new ArrayList<>());
            }
        }
    }
}
