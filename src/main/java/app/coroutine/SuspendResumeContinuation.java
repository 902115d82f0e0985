/*
 * Keeps the state of a suspended SuspendingSource.resume call: invokeSuspend saves the resumed
 * result, flags label and calls owner.resume with this continuation.
 */
package app.coroutine;

import af.h0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation
        extends ContinuationImpl
{
    public final SuspendingSource owner;

    public Object result;

    public int label;

    public SuspendResumeContinuation(
            final SuspendingSource owner,
            final Continuation continuation
    )
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        // Sign bit marks the continuation as resumed so the suspending call reuses it.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }

    /**
     * No code in this class reads or writes flow or target.
     */
    public h0_2 flow;

    public SuspendingSource target;
}
