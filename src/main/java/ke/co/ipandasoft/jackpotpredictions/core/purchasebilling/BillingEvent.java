/*
 * Covers the connection state, the success or failure of product-detail and owned-purchase
 * queries, and failures to purchase or to acknowledge.
 */
package ke.co.ipandasoft.jackpotpredictions.core.purchasebilling;

/** What BillingHelper reports to its listeners. */
public enum BillingEvent {
    BILLING_CONNECTED,
    BILLING_CONNECTION_FAILED,
    BILLING_DISCONNECTED,
    QUERY_PRODUCT_DETAILS_COMPLETE,
    QUERY_PRODUCT_DETAILS_FAILED,
    QUERY_OWNED_PURCHASES_COMPLETE,
    QUERY_OWNED_PURCHASES_FAILED,
    PURCHASE_ACKNOWLEDGE_FAILED,
    PURCHASE_FAILED
}
