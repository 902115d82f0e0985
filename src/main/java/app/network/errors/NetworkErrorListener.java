/*
 * Callback for the retry button; the code passed is NetworkErrorDialog.RETRY_REQUEST.
 */
package app.network.errors;

/** Told when the user asks the network-error dialog to try again. */
public interface NetworkErrorListener {
    void onRetryRequested(int requestCode);
}
