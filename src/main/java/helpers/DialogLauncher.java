package helpers;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;

/** The not-enough-coins dialog of a tip purchase. */
public final class DialogLauncher {
    public final Activity activity;
    public final TipDetailsActivity host;

    public DialogLauncher(Activity activity, TipDetailsActivity host) {
        this.activity = activity;
        this.host = host;
    }

    public final void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.not_enough_coins_title)
                .setMessage(activity.getString(R.string.not_enough_coins_message, host.currentTipPrice))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
