package helpers;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;

/** The confirm-purchase dialog of a tip: Buy makes the purchase, Cancel does nothing. */
public final class ColorResolver {
    public final Activity activity;
    public final TipDetailsActivity host;

    public ColorResolver(Activity activity, TipDetailsActivity host) {
        this.activity = activity;
        this.host = host;
    }

    public final void start() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.confirm_tip_purchase_title)
                .setMessage(activity.getString(R.string.confirm_tip_purchase_message, host.currentTipPrice))
                .setPositiveButton(R.string.buy_tip, (dialog, which) -> host.purchaseTip())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
