package app.purchase.callbacks;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import ui.base.BaseActivity;
import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.LoginBinding;

import app.logging.AppLogger;
import app.logging.Logger2;

import login.CreateUserAction;
import login.GoogleLoginViewModel;

import app.login.UserCreatedObserver;

import app.ui.hilt.KotlinIntrinsics;

import java.util.Collection;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.CreateUserPayload;

public final class StateObserver implements Observer {
    // Selects which screen and which state stream this observer handles.
    public final int kind;
    public final Object argument;
    public final BaseActivity activity;

    public StateObserver(BaseActivity activity, Object argument, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int currentKind = this.kind;
        BaseActivity activity = this.activity;
        Object argument = this.argument;
        switch (currentKind) {
            default:
                UserLoginActivity userLoginActivity = (UserLoginActivity) activity;
                CreateUserPayload createUserPayload = (CreateUserPayload) argument;
                UiState loginState = (UiState) value;
                int loginFlag = UserLoginActivity.LOGIN_FLAG;
                KotlinIntrinsics.checkParameter(userLoginActivity, "this$0");
                KotlinIntrinsics.checkParameter(createUserPayload, "$createUserPayload");
                if (loginState instanceof LoadingState) {
                    Logger2 logger = AppLogger.logger;
                    logger.setTag("UserLoginActivity");
                    logger.log("Data loading");
                    return;
                } else if (loginState instanceof SuccessState) {
                    SuccessState successState = (SuccessState) loginState;
                    if (!((Collection) successState.result).isEmpty()) {
                        ((LoginBinding) userLoginActivity.getBinding()).loadingView.setVisibility(8);
                        ((LoginBinding) userLoginActivity.getBinding()).signInButton.setText(userLoginActivity.getString(R.string.login_via_google_button_text));
                        Logger2 logger = AppLogger.logger;
                        logger.setTag("UserLoginActivity");
                        List users = (List) successState.result;
                        logger.log("User Already Exists " + ((CreateUserResponse) CollectionsKt.first(users)).getEmail());
                        userLoginActivity.handleUserCreated((CreateUserResponse) CollectionsKt.first(users));
                        return;
                    }
                    // No existing user was found, so create one and watch the result.
                    GoogleLoginViewModel viewModel = userLoginActivity.getViewModel();
                    viewModel.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateUserAction(viewModel, createUserPayload, null));
                    GoogleLoginViewModel loginViewModel = userLoginActivity.getViewModel();
                    loginViewModel.intentSender.observe(userLoginActivity, new UserCreatedObserver(userLoginActivity));
                    return;
                } else if (loginState instanceof ErrorState) {
                    ((LoginBinding) userLoginActivity.getBinding()).loadingView.setVisibility(8);
                    ((LoginBinding) userLoginActivity.getBinding()).signInButton.setText(userLoginActivity.getString(R.string.login_via_google_button_text));
                    ((LoginBinding) userLoginActivity.getBinding()).signInButton.setClickable(true);
                    Logger2 logger = AppLogger.logger;
                    logger.setTag("UserLoginActivity");
                    logger.log("Error login%s", ((ErrorState) loginState).exception.getMessage());
                    return;
                } else {
                    return;
                }
        }
    }
}
