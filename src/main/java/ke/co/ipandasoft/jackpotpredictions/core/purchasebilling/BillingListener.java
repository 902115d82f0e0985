/*
 * Callback that receives a billing event with a message and response code.
 */
package ke.co.ipandasoft.jackpotpredictions.core.purchasebilling;

public interface BillingListener {
    void onBillingEvent(BillingEvent billingEvent, String message, Integer responseCode);
}
