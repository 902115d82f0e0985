package app.soccer.repository;

import core.Unit;
import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import http.RequestBuilder;
import httpchain.Chain;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;
import app.jackpot.sheets.ContextUtils;

/**
 * Wraps the chain's current request in a RequestBuilder so that intercept can add the gateway and
 * Authorization headers before the request proceeds down the chain.
 */
public final class AuthRequestBuilderFactory extends SuspendLambda implements Function2 {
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
        return ((AuthRequestBuilderFactory) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContextUtils.throwOnFailure(obj);
        androidx.appcompat.widget.x_2 request = chain.request;
        return new RequestBuilder(request);
    }
}
