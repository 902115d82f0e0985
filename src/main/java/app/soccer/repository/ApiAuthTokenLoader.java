package app.soccer.repository;

import core.Unit;
import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;
import app.jackpot.sheets.ContextUtils;

/**
 * Reads the saved auth token. A missing entry yields the literal text "null", never a Java null.
 * intercept checks for that text to decide whether a token exists.
 */
public final class ApiAuthTokenLoader extends SuspendLambda implements Function2 {
    public final AuthTokenManager authTokenManager;

    public ApiAuthTokenLoader(AuthTokenManager authTokenManager, Continuation continuation) {
        super(2, continuation);
        this.authTokenManager = authTokenManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ApiAuthTokenLoader(authTokenManager, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApiAuthTokenLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContextUtils.throwOnFailure(obj);
        return String.valueOf(authTokenManager.encryptedPrefs.getEncryptedPrefs().getString("api_authentication_token", "null"));
    }
}
