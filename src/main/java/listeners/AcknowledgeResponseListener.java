/*
 * Play Billing calls onAcknowledgePurchaseResponse once for each acknowledgement. This listener
 * turns any result code other than OK into a BillingHelper event and posts nothing on OK.
 */
package listeners;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import app.billing.BillingHelper;

import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingEvent;

/** BillingHelper's acknowledgement answer (kind 10): a refused acknowledgement is reported. */
public final class AcknowledgeResponseListener implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final BillingHelper helper;
    public final List purchases;

    public AcknowledgeResponseListener(int kind, BillingHelper helper, List purchases) {
        this.kind = kind;
        this.helper = helper;
        this.purchases = purchases;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // The event carries both the debug text and the numeric response code unchanged, so
            // the receiver can tell one refusal code from another.
            helper.postEvent(BillingEvent.PURCHASE_ACKNOWLEDGE_FAILED, billingResult.getDebugMessage(), billingResult.getResponseCode());
        }
    }
}
