package app.network.errors;

/**
 * Told when the user asks the network-error dialog to try again. The dialog calls
 * onRetryRequested; each screen answers under one of the names below, which pass the request on.
 */
public interface NetworkErrorListener {
    default void onRetryRequested(int requestCode) {
        onRequestResult(requestCode);
    }

    default void onRequestResult(int requestCode) {
        onRetry(requestCode);
    }

    default void onRetry(int requestCode) {
        onDialogAction(requestCode);
    }

    default void onDialogAction(int requestCode) {
    }
}
