/*
 * Suspension frame that TransformingCollector.emit resumes through: invokeSuspend records the
 * resumed value, marks state by OR-ing Integer.MIN_VALUE into it, and re-enters owner.emit with
 * null and this frame.
 */
package app.backup.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TransformingCollector owner;

    public MergeEmitContinuation(TransformingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
