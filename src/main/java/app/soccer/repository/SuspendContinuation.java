/*
 * Holds resume state for a suspended fetchPrisatiaForPair call on the owning repository:
 * invokeSuspend records the result, sets the sign bit of label, and re-enters that method with
 * itself and null pair arguments.
 */
package app.soccer.repository;

import ce.d_2;

import ee.c_2;

public final class SuspendContinuation extends c_2 {
    public int label;
    public Object result;
    public final SoccerPrisatiaRepositoryImpl this$0;

    public SuspendContinuation(SoccerPrisatiaRepositoryImpl soccerPrisatiaRepositoryImpl, d_2 continuation) {
        super(continuation);
        this.this$0 = soccerPrisatiaRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPrisatiaForPair(null, null, this);
    }
}
