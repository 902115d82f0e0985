/*
 * Stores the state of a suspended FlowSink.emit call: on resume, invokeSuspend saves the result,
 * flags label and calls emit again, passing this continuation instead of a fresh one.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation
        extends ContinuationImpl
{
    public final FlowSink owner;

    public Object result;

    public int label;

    public EmitContinuation(
            final FlowSink owner,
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
