/*
 * Resumption state for updateUserCoins: result keeps the resumed value, and invokeSuspend
 * re-enters the repository with this object as continuation.
 */
package app.soccer.repository;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class AuthRetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SoccerPrisatiaRepositoryImpl repository;

    public AuthRetryContinuation(SoccerPrisatiaRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed state before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Both arguments go in as null; label, with its sign bit set and its low bits intact,
        // carries the step.
        return repository.updateUserCoins(null, null, this);
    }
}
