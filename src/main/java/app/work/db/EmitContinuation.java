/*
 * Continuation frame for a suspending emit on DeferredActionLauncher. invokeSuspend stores the
 * value it is resumed with, sets the top bit of label, and calls collector.emit again with a null
 * item and this same frame, so the emit call receives its saved frame back instead of starting
 * fresh.
 */
package app.work.db;

import app.backup.ui.DeferredActionLauncher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeferredActionLauncher collector;

    public EmitContinuation(DeferredActionLauncher deferredActionLauncher, Continuation continuation) {
        super(continuation);
        this.collector = deferredActionLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
