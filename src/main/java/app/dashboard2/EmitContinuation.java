/*
 * Continuation frame for a suspending FieldCollector.emit call. On resume it stores the result and
 * calls emit again, passing itself as the continuation.
 */
package app.dashboard2;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import sync2.FieldCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final FieldCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(FieldCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit, and keeps the low bits that hold the
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
