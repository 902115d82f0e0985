/*
 * A coroutine block that returns the saved API token as a string. AuthTokenManager.intercept runs
 * it through runBlocking before choosing which token branch to take.
 */
package app.soccer.repository;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ApiAuthTokenLoader extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Creates a copy bound to the given completion and runs its body at once with Unit; the
        // scope argument is only cast.
        return ((ApiAuthTokenLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A missing key gives the default text "null", which intercept compares against to mean no
        // token is saved.
        return String.valueOf(authTokenManager.encryptedPrefs.getEncryptedPrefs().getString("api_authentication_token", "null"));
    }
}
