/*
 * Queries billing data one product type at a time, as a chain of calls. Each callback appends its
 * batch to a list shared across the chain. It then asks the helper to query the next type index,
 * so results for all types collect in one list. A non-OK response posts a failure event and does
 * not continue the chain.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingEvent;

/**
 * Implements both {@link PurchasesResponseListener} and {@link ProductDetailsResponseListener}.
 *
 * Successful results are added to the resulting list and the query continues with the
 *  next product type; failures are posted as a {@link BillingEvent}.
 */
public final class BillingQueryListener implements PurchasesResponseListener, ProductDetailsResponseListener {
    public final BillingHelper manager;
    /**
     * One list instance is passed from step to step and grows with each successful response.
     */
    public final List resultingList;
    public final List types;
    /**
     * This is the position in types that this listener's query was for. For example, with types
     * [inapp, subs] and index 0, a success goes on to index 1.
     */
    public final int index;

    public BillingQueryListener(BillingHelper manager, List resultingList, List types, int index) {
        this.manager = manager;
        this.resultingList = resultingList;
        this.types = types;
        this.index = index;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult queryResult, List productDetailsList) {
        if (queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The results are appended before the next step starts, so the next step receives
            // everything gathered so far.
            resultingList.addAll(productDetailsList);
            manager.queryProductDetails(types, index + 1, resultingList);
        } else {
            // On failure the list gathered so far is dropped and no later types are queried.
            manager.postEvent(
                    BillingEvent.QUERY_PRODUCT_DETAILS_FAILED,
                    queryResult.getDebugMessage(),
                    queryResult.getResponseCode());
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult queryResult, List purchases) {
        if (queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            resultingList.addAll(purchases);
            // Purchases use the same chaining as product details, but with their own list.
            manager.queryOwnedPurchases(types, index + 1, resultingList);
        } else {
            manager.postEvent(
                    BillingEvent.QUERY_OWNED_PURCHASES_FAILED,
                    queryResult.getDebugMessage(),
                    queryResult.getResponseCode());
        }
    }
}
