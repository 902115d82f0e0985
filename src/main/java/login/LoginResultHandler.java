package login;

import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.UserLoginStateGoogle;

import functions.Function1;

import lambda.LambdaBase;

import lang.Unit;

import result.LoginSuccess;

import app.ui.hilt.KotlinIntrinsics;

/**
 * One class handles both outcomes; $clashCaseIndex decides how invoke casts its argument.
 */
public final class LoginResultHandler extends LambdaBase implements Function1 {
    public final int $clashCaseIndex;
    public final GoogleLoginViewModel $viewModel;

    public LoginResultHandler(GoogleLoginViewModel googleLoginViewModel, int caseIndex) {
        super(1);
        this.$clashCaseIndex = caseIndex;
        this.$viewModel = googleLoginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Always returns Unit; the result is only delivered through loginState.
        Unit unit = Unit.INSTANCE;
        GoogleLoginViewModel googleLoginViewModel = this.$viewModel;
        // Case 0 posts the sign-in request, any other case posts an error message.
        switch (this.$clashCaseIndex) {
            case 0:
                // Case 0 expects a LoginSuccess; any other type throws ClassCastException here.
                LoginSuccess intentSenderRequest = (LoginSuccess) obj;
                KotlinIntrinsics.checkParameterNotNull(intentSenderRequest, "intentSenderRequest");
                googleLoginViewModel.loginState.postValue(new UserLoginStateGoogle(intentSenderRequest, null, null, 6, null));
                return unit;
            default:
                // The argument must be a String, matching the index given at construction.
                String exception = (String) obj;
                KotlinIntrinsics.checkParameterNotNull(exception, "exception");
                googleLoginViewModel.loginState.postValue(new UserLoginStateGoogle(null, exception, null, 5, null));
                return unit;
        }
    }
}
