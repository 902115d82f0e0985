/*
 * Builds the explicit Intent that opens PurchaseDetailsActivity, with the purchase id and the
 * details type as string extras. The two constants are the extra keys, so the reading side must
 * use the same ones.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;

import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;

/** Intents of the purchase-details screen. */
public final class PurchaseDetailsIntents {
    public static final String EXTRA_PURCHASE_ID = "extra_purchase_details_id";
    public static final String EXTRA_INTENT_TYPE = "intent_type";

    /**
     * The private constructor means only the static members are used.
     */
    private PurchaseDetailsIntents() {
    }

    /** Purchase details of the jackpot or tip [id]; [type] is "jackpot_details" or "jackpot_tip_details". */
    public static Intent purchaseDetailsIntent(Context context, String id, String type) {
        // Both extras are put as strings. A null id or type is stored as a null extra, not left
        // out.
        return new Intent(context, PurchaseDetailsActivity.class)
                .putExtra(EXTRA_PURCHASE_ID, id)
                .putExtra(EXTRA_INTENT_TYPE, type);
    }
}
