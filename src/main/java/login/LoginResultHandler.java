package login;

import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.UserLoginStateGoogle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.activity.result.IntentSenderRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class handles both outcomes; kind decides how invoke casts its argument.
 */
public final class LoginResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final GoogleLoginViewModel viewModel;

    public LoginResultHandler(GoogleLoginViewModel googleLoginViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = googleLoginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Always returns Unit; the result is only delivered through loginState.
        Unit unit = Unit.INSTANCE;
        GoogleLoginViewModel googleLoginViewModel = this.viewModel;
        // Case 0 posts the sign-in request, any other case posts an error message.
        switch (this.kind) {
            case 0:
                // Case 0 expects an IntentSenderRequest; any other type throws ClassCastException here.
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) obj;
                Intrinsics.checkNotNullParameter(intentSenderRequest, "intentSenderRequest");
                googleLoginViewModel.loginState.postValue(new UserLoginStateGoogle(intentSenderRequest, null, null));
                return unit;
            default:
                // The argument must be a String, matching the index given at construction.
                String exception = (String) obj;
                Intrinsics.checkNotNullParameter(exception, "exception");
                googleLoginViewModel.loginState.postValue(new UserLoginStateGoogle(null, exception, null));
                return unit;
        }
    }
}
