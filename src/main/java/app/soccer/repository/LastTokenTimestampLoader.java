/*
 * A coroutine block that returns the saved token timestamp, the milliseconds text written by
 * AuthTokenManager.saveToken. intercept tests it and hands it to TokenTimestampExpiredCheck.
 */
package app.soccer.repository;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LastTokenTimestampLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthTokenManager authTokenManager;

    public LastTokenTimestampLoader(AuthTokenManager authTokenManager, Continuation continuation) {
        super(2, continuation);
        this.authTokenManager = authTokenManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LastTokenTimestampLoader(authTokenManager, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create reuses only the manager, so the block holds no state between invocations.
        return ((LastTokenTimestampLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The default here is null, unlike the token loader, so an absent timestamp reaches
        // intercept as null and sends it to the fresh-login branch.
        return authTokenManager.encryptedPrefs.getEncryptedPrefs().getString("last_token_timestamp", null);
    }
}
