/*
 * Holds the resumption state for TransformingCollector.emit. invokeSuspend stores the result, sets
 * the sign bit of label and calls emit again with a null value and this continuation, returning
 * whatever emit returns.
 */
package app.ui.screens;

import app.backup.ui.TransformingCollector;

/** Continuation state for the collector's suspending emit. */
public final class CollectingContinuation extends o4.c_2 {

    public Object result;
    public int label;
    public final TransformingCollector collector;

    public CollectingContinuation(TransformingCollector collector, m4.d_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
