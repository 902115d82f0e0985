/*
 * A coroutine block that logs in again through AuthTokenManager.fetchAuthToken. intercept runs it
 * when no token or no timestamp is saved, then stores the result with saveToken.
 */
package app.soccer.repository;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class FreshTokenFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthTokenManager authTokenManager;

    public FreshTokenFetcher(AuthTokenManager authTokenManager, Continuation continuation) {
        super(2, continuation);
        this.authTokenManager = authTokenManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FreshTokenFetcher(authTokenManager, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies only the manager reference, so each invoke runs a fresh block that waits
        // on the network call.
        return ((FreshTokenFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AuthTokenManager manager = authTokenManager;
        // The result is the text "null" when the login fails.
        return AuthTokenManager.fetchAuthToken(manager, manager.encryptedPrefs);
    }
}
