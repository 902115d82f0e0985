package app.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.c_2;

import fonts.FontLoader;

import databinding.LoginBinding;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.UserLoginStateGoogle;

import app.ui.hilt.KotlinIntrinsics;

import app.lambdas.DispatchLambda;

import app.ui.ObserverFunctionAdapter;

import dialogs.InfoDialogs;

import messages.MessageType;

import helpers.ResourceHelper;

import callbacks.ActivityCallback;

import listeners.SuccessListenerAdapter;

import identity.BeginSignInRequest;
import identity.GoogleIdTokenRequestOptions;
import identity.PasskeyJsonRequestOptions;
import identity.PasskeysRequestOptions;
import identity.PasswordRequestOptions;
import identity.SignInClient;

import login.GoogleLoginViewModel;

import login.LoginResultHandler;

import auth.AuthRepository;

/**
 * action selects the button: 0 starts Google sign-in, anything else opens the terms page.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final UserLoginActivity activity;
    public final int action;
    
    public LoginClickListener(UserLoginActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = UserLoginActivity.CLASS_INIT;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                UserLoginActivity userLoginActivity = activity;
                // Sign-in proceeds only after terms are accepted; the button is made unclickable
                // to block duplicate requests and is not re-enabled here.
                if (userLoginActivity.termsAccepted) {
                    ((LoginBinding) userLoginActivity.getBinding()).signInButton.setClickable(false);
                    GoogleLoginViewModel viewModel = activity.getViewModel();
                    UserLoginActivity activity = this.activity;
                    SignInClient oneTapClient = activity.oneTapClient;
                    if (oneTapClient == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                        throw null;
                    }
                    viewModel.getClass();
                    // Loading state is posted before the sign-in request, so the UI shows progress
                    // before any result.
                    viewModel.loginState.postValue(new UserLoginStateGoogle(null, null, "loading", 3, null));

                    LoginResultHandler successHandler = new LoginResultHandler(viewModel, 0);
                    
                    LoginResultHandler failureHandler = new LoginResultHandler(viewModel, 1);
                    AuthRepository repository = viewModel.authOperations;
                    repository.getClass();
                    PasswordRequestOptions passwordOptions = new PasswordRequestOptions(false);
                    PasskeysRequestOptions passkeysOptions = new PasskeysRequestOptions(null, null, false);
                    PasskeyJsonRequestOptions passkeyJsonOptions = new PasskeyJsonRequestOptions(false, null);
                    // The web client ID is required for an ID-token request; checkNotEmpty rejects
                    // an empty resource value.
                    String string = repository.contextHolder.context.getString(R.string.default_web_client_id);
                    KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ResourceHelper.checkNotEmpty(string);
                    // The first argument enables ID-token sign-in; the other request types are
                    // built disabled.
                    GoogleIdTokenRequestOptions googleIdTokenRequestOptions = new GoogleIdTokenRequestOptions(true, string, null, false, null, null, false);
                    Task signInTask = oneTapClient.beginSignIn(new BeginSignInRequest(passwordOptions, googleIdTokenRequestOptions, null, false, 0, passkeysOptions, passkeyJsonOptions, false));
                    DispatchLambda dispatch = new DispatchLambda(5, successHandler, failureHandler);
                    // The success listener is bound to the activity; the failure listener is not,
                    // so failures still reach the view model.
                    signInTask.addOnSuccessListener(activity, new SuccessListenerAdapter(7, dispatch)).addOnFailureListener(new c_2(failureHandler, 2));
                    LiveData loginStateLiveData = activity.getViewModel().loginStateAlias;
                    ActivityCallback callback = new ActivityCallback(activity, 16);
                    loginStateLiveData.observe(activity, new ObserverFunctionAdapter(11, callback));
                    
                } else {
                    // Without accepted terms only an info message is shown, for 2000 ms.
                    String string2 = userLoginActivity.getString(R.string.info_message);
                    String string3 = activity.getString(R.string.please_accept_our_terms_of_service_to_continue);
                    KotlinIntrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    InfoDialogs.showMessage(activity, string2, string3, MessageType.INFO, 2000L, FontLoader.getFont(activity, R.font.open_sans_light));
                }
                return;
            }
            default: {
                int i2 = UserLoginActivity.CLASS_INIT;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the terms page in whatever app handles VIEW intents for the link.
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri parse = Uri.parse("https://app.example/terms.html");
                intent.setData(parse);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
