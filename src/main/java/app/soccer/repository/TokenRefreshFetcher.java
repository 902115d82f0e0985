/*
 * A coroutine block with the same body as FreshTokenFetcher, calling
 * AuthTokenManager.fetchAuthToken. intercept runs it when the saved token has text and has reached
 * 1800 seconds of age.
 */
package app.soccer.repository;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TokenRefreshFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthTokenManager authTokenManager;

    public TokenRefreshFetcher(AuthTokenManager authTokenManager, Continuation continuation) {
        super(2, continuation);
        this.authTokenManager = authTokenManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TokenRefreshFetcher(authTokenManager, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance tied to the given completion and runs it immediately
        // with Unit.
        return ((TokenRefreshFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AuthTokenManager manager = authTokenManager;
        // A failed login returns the text "null", which saveToken stores, so the next request goes
        // to the fresh-login branch.
        return AuthTokenManager.fetchAuthToken(manager, manager.encryptedPrefs);
    }
}
