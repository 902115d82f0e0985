/*
 * Shows a confirmation dialog with a tip's price and runs the host's purchase action only when Buy
 * is tapped. Either host type hands its current price and purchase method to the private
 * constructor, so both screens share the same dialog code.
 */
package helpers;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;

/** The confirm-purchase dialog of a tip: Buy makes the purchase, Cancel does nothing. */
public final class ColorResolver {
    public final Activity activity;
    private final String price;
    private final Runnable purchase;

    public ColorResolver(Activity activity, TipDetailsActivity host) {
        // The price is read once, here, so a later change to currentTipPrice is not reflected in
        // the dialog.
        this(activity, host.currentTipPrice, host::purchaseTip);
    }

    public ColorResolver(Activity activity, PurchaseDetailsActivity host) {
        // The method reference is bound to this host, so Buy always calls back into the activity
        // passed in.
        this(activity, host.currentTipPrice, host::onPurchaseConfirmed);
    }

    private ColorResolver(Activity activity, String price, Runnable purchase) {
        this.activity = activity;
        this.price = price;
        this.purchase = purchase;
    }

    /**
     * Each call builds and shows a new dialog; the null Cancel listener means the button only
     * dismisses it.
     */
    public final void start() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.confirm_tip_purchase_title)
                .setMessage(activity.getString(R.string.confirm_tip_purchase_message, price))
                .setPositiveButton(R.string.buy_tip, (dialog, which) -> purchase.run())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
