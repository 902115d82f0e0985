/*
 * Shows an information dialog built from fixed string resources. Its OK button has no listener, so
 * pressing it only closes the dialog.
 */
package app.dialogs.selection;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.jackpot.sheets.PrisatiaChildFragment;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.SelectionDialogDataObject;

/** Tells the user that the bet slip takes the picks of one jackpot at a time. */
public final class SelectionDialog {
    private final Context context;
    private final PrisatiaChildFragment fragment;
    private final SelectionDialogDataObject data;

    public SelectionDialog(Context context, PrisatiaChildFragment fragment, SelectionDialogDataObject data) {
        this.context = context;
        this.fragment = fragment;
        this.data = data;
    }

    /**
     * Each call builds and shows a new dialog, so two calls stack two dialogs. The context must be
     * able to host a window, such as an activity.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.info_message)
                .setMessage(R.string.one_jackpot_per_bet_slip)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
