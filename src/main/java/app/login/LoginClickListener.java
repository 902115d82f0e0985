/*
 * Click handler for UserLoginActivity whose behaviour is chosen by action: 0 starts Google One Tap
 * sign-in, and any other value opens the terms page with an ACTION_VIEW intent. Sign-in starts
 * only when termsAccepted is true; otherwise an info dialog asks the user to accept the terms.
 * Once accepted, it disables the login button, posts a loading state to the view model's
 * loginState, builds a One Tap request for a Google ID token using the web client id, and attaches
 * LoginResultHandler instances as the success and failure listeners. It also observes loginState
 * once so that later states reach LoginStateCallback.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.tasks.Task;

import databinding.LoginBinding;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.UserLoginStateGoogle;

import kotlin.jvm.internal.Intrinsics;
import app.lambdas.DispatchLambda;

import app.ui.ObserverFunctionAdapter;

import dialogs.InfoDialogs;

import messages.MessageType;

import com.google.android.gms.common.internal.Preconditions;

import callbacks.LoginStateCallback;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions;
import com.google.android.gms.auth.api.identity.SignInClient;

import login.GoogleLoginViewModel;

import login.LoginResultHandler;

import app.auth.AuthRepositoryImpl;

public final class LoginClickListener implements View.OnClickListener {
    public final UserLoginActivity activity;
    public final int action;
    
    /**
     * No range check is made: every action other than 0 falls through to the terms branch.
     */
    public LoginClickListener(UserLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UserLoginActivity userLoginActivity = activity;
                if (userLoginActivity.termsAccepted) {
                    ((LoginBinding) userLoginActivity.getBinding()).loginButton.setClickable(false);
                    GoogleLoginViewModel viewModel = activity.getViewModel();
                    UserLoginActivity activity = this.activity;
                    SignInClient oneTapClient = activity.oneTapClient;
                    if (oneTapClient == null) {
                        // Fails before any state is posted or request made if oneTapClient was
                        // never assigned.
                        Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                        throw null;
                    }
                    // postValue hands the loading state to observers on the main thread after this
                    // call returns, not immediately.
                    viewModel.loginState.postValue(new UserLoginStateGoogle(null, null, "loading"));

                    LoginResultHandler successHandler = new LoginResultHandler(viewModel, 0);
                    
                    // Both handlers wrap the same view model and differ only in their code: 0 for
                    // success and 1 for failure.
                    LoginResultHandler failureHandler = new LoginResultHandler(viewModel, 1);
                    AuthRepositoryImpl repository = viewModel.authOperations;
                    // The server client id is read from app resources through the repository's
                    // stored context; checkNotEmpty throws IllegalArgumentException on an empty id
                    // before any request is sent.
                    String string = repository.contextHolder.context.getString(R.string.default_web_client_id);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Preconditions.checkNotEmpty(string);
                    // ID-token sign-in is enabled; the other request types stay disabled.
                    GoogleIdTokenRequestOptions googleIdTokenRequestOptions = GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId(string).setFilterByAuthorizedAccounts(false).build();
                    Task signInTask = oneTapClient.beginSignIn(BeginSignInRequest.builder().setGoogleIdTokenRequestOptions(googleIdTokenRequestOptions).build());
                    // The success listener is tied to the activity and is removed when the
                    // activity stops, while the failure listener is registered without an
                    // activity.
                    signInTask.addOnSuccessListener(activity, new OneTapRequestListener(successHandler)).addOnFailureListener(new OneTapFailureListener(failureHandler));
                    LiveData loginStateLiveData = activity.getViewModel().loginState;
                    LoginStateCallback callback = new LoginStateCallback(activity, 16);
                    // One observer serves every tap (the button is usable again after a failure);
                    // a second one would handle each state twice.
                    if (!loginStateLiveData.hasObservers()) {
                        loginStateLiveData.observe(activity, new ObserverFunctionAdapter(11, callback));
                    }
                    
                } else {
                    String infoTitle = userLoginActivity.getString(R.string.info_message);
                    String termsMessage = activity.getString(R.string.please_accept_our_terms_of_service_to_continue);
                    Intrinsics.checkNotNullExpressionValue(termsMessage, "getString(...)");
                    // The login button is never disabled in this branch, so the user can accept
                    // the terms and tap again.
                    InfoDialogs.show(activity, infoTitle, termsMessage, MessageType.INFO, 2000L, ResourcesCompat.getFont(activity, R.font.open_sans_light));
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The terms address is fixed in code, and the system picks which app views it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri parse = Uri.parse("https://app.example/terms.html");
                intent.setData(parse);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
