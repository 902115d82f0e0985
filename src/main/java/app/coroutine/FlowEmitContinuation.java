/*
 * Stores the state of a suspended FlowCollector.emit call; invokeSuspend records the resumed
 * result, sets label's sign bit and re-enters owner.emit with a null value and this continuation.
 */
package app.coroutine;

import app.lambdas.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation
        extends ContinuationImpl
{
    public final FlowCollector owner;

    public Object result;

    /**
     * Holds the step emit continues from; only its sign bit is changed here.
     */
    public int label;

    public FlowEmitContinuation(
            final FlowCollector owner,
            final Continuation continuation
    )
    {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(
            final Object result
    )
    {
        this.result = result;

        // Sign bit marks the continuation as resumed so emit reuses it.
        label |= Integer.MIN_VALUE;

        return owner.emit(null, this);
    }
}
