/*
 * A coroutine block that returns a Request.Builder copied from the chain's current request.
 * AuthTokenManager.intercept then adds its headers to this copy.
 */
package app.soccer.repository;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;
import okhttp3.Interceptor.Chain;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class AuthRequestBuilderFactory extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Chain chain;

    public AuthRequestBuilderFactory(Chain chain, Continuation continuation) {
        super(2, continuation);
        this.chain = chain;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AuthRequestBuilderFactory(chain, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the completion straight away with Unit, using the scope for
        // nothing beyond its cast.
        return ((AuthRequestBuilderFactory) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; on this direct run it is Unit, so the
        // check passes.
        ResultKt.throwOnFailure(obj);
        Request request = chain.request();
        return request.newBuilder();
    }
}
