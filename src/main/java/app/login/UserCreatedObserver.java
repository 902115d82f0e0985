package app.login;

import androidx.lifecycle.Observer;

import app.logging.AppLogger;
import app.logging.Logger2;
import databinding.LoginBinding;
import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;
import ui.base.ErrorState;
import ui.base.SuccessState;
import ui.base.UiState;

/**
 * The result of creating the user (what ScreenObserver's login kind does; that hub is not in this
 * build): created, the user is stored and Home opens; an error makes the screen usable again.
 */
public final class UserCreatedObserver implements Observer<Object> {
    public final UserLoginActivity activity;

    public UserCreatedObserver(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        UiState state = (UiState) value;
        if (!(state instanceof SuccessState) && !(state instanceof ErrorState)) {
            return;
        }
        LoginBinding binding = (LoginBinding) activity.getBinding();
        binding.loadingView.setVisibility(8);
        binding.signInButton.setText(activity.getString(R.string.login_via_google_button_text));
        Logger2 logger = AppLogger.logger;
        logger.setTag("UserLoginActivity");
        if (state instanceof SuccessState) {
            CreateUserResponse user = (CreateUserResponse) ((SuccessState) state).result;
            logger.log("Success registering " + user.getEmail());
            activity.handleUserCreated(user);
        } else {
            binding.signInButton.setClickable(true);
            logger.log("Error login%s", ((ErrorState) state).exception.getMessage());
        }
    }
}
