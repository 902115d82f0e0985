/*
 * Renders one UserLoginStateGoogle onto the login screen's LoginBinding. invoke checks three parts
 * of the state in a fixed order. A pending IntentSenderRequest is launched through the host's
 * signInLauncher. An error is logged under the host's simple class name and shown as a five-second
 * message. A loading marker turns the spinner on. The checks are not exclusive, so a state with
 * both an error and loading ends with the spinner visible.
 */
package callbacks;

import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.res.ResourcesCompat;

import logging.AppLogger;
import logging.Logger;
import databinding.LoginBinding;
import dialogs.InfoDialogs;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.UserLoginStateGoogle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import messages.MessageType;

/**
 * The login screen's One Tap states, the body of DispatchLambda kind 16 (kind is that number):
 * a request launches the account picker, an error is shown and makes the screen usable again,
 * loading shows the progress.
 */
public final class LoginStateCallback extends Lambda implements Function1 {
    public final UserLoginActivity host;

    public LoginStateCallback(UserLoginActivity host, int kind) {
        // Arity 1 tells Kotlin's Lambda base that this is a one-argument function.
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object obj) {
        UserLoginStateGoogle state = (UserLoginStateGoogle) obj;
        LoginBinding binding = (LoginBinding) host.getBinding();
        IntentSenderRequest success = state.getSuccess();
        if (success != null) {
            host.signInLauncher.launch(success);
        }
        String error = state.getError();
        if (error != null) {
            Logger logger = AppLogger.logger;
            logger.setTag(host.getClass().getSimpleName());
            logger.log("Error Auth " + error);
            InfoDialogs.show(host, host.getString(R.string.info_message), error, MessageType.ERROR, 5000L,
                    ResourcesCompat.getFont(host, R.font.open_sans_light));
            // Hiding the spinner and re-enabling loginButton lets the user try again; the loading
            // branch below runs afterwards and wins if both are set.
            binding.loadingView.setVisibility(View.GONE);
            binding.loginButton.setClickable(true);
        }
        // Only the null check matters, and the value itself is never read; statusText is cleared
        // so no text shows beside the spinner.
        if (state.getLoading() != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.statusText.setText("");
        }
        return Unit.INSTANCE;
    }
}
