/*
 * Resumption state for createTransaction: result holds the value the call resumed with, and
 * invokeSuspend re-enters that method with this object.
 */
package app.soccer.repository;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class CreateTransactionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SoccerPrisatiaRepositoryImpl repository;

    public CreateTransactionContinuation(SoccerPrisatiaRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed state before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The argument goes in as null; label keeps its low step bits after the OR, so 1 reads
        // 0x80000001.
        return repository.createTransaction(null, this);
    }
}
