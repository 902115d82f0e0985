/*
 * Shows an AlertDialog with a title, a message, a retry button and a cancel button. Retry calls
 * the listener with RETRY_REQUEST, and cancel only dismisses. Each show() builds a fresh dialog,
 * so a caller that shows it again after a failed retry gets a new one.
 */
package app.network.errors;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import ke.co.ipandasoft.jackpotpredictions.R;

/** "No connection" dialog; its retry button reports RETRY_REQUEST to the listener. */
public final class NetworkErrorDialog {
    /**
     * Listeners compare the code they receive with this constant.
     */
    public static final int RETRY_REQUEST = 15;
    public final Context context;
    public final NetworkErrorListener listener;
    public final int type;

    public NetworkErrorDialog(Context context, NetworkErrorListener listener, int type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    public final void show() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.network_error_title)
                .setMessage(R.string.network_error_message)
                .setPositiveButton(R.string.network_error_retry, (dialog, which) -> listener.onRetryRequested(RETRY_REQUEST))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
