/*
 * Tells the user, in a dialog that shows the tip's price, that they lack coins; OK only closes it.
 * Like ColorResolver, it takes the price from either host type when it is built and funnels both
 * through one private constructor.
 */
package helpers;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;

/** The not-enough-coins dialog of a tip purchase. */
public final class DialogLauncher {
    public final Activity activity;
    private final String price;
    private final Runnable purchase;

    public DialogLauncher(Activity activity, TipDetailsActivity host) {
        this(activity, host.currentTipPrice, host::purchaseTip);
    }

    public DialogLauncher(Activity activity, PurchaseDetailsActivity host) {
        this(activity, host.currentTipPrice, host::onPurchaseConfirmed);
    }

    private DialogLauncher(Activity activity, String price, Runnable purchase) {
        this.activity = activity;
        this.price = price;
        this.purchase = purchase;
    }

    /**
     * Builds a fresh dialog on every call, with the price as the message's format argument.
     */
    public final void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.not_enough_coins_title)
                .setMessage(activity.getString(R.string.not_enough_coins_message, price))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
