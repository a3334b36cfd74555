/*
 * Resume point for TransformingCollector.emit: it keeps the resumed value in result, sets the sign
 * bit of state while keeping its lower bits, and calls owner.emit again with a null value and
 * itself.
 */
package app.backup.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SampleEmitContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final TransformingCollector owner;

    public SampleEmitContinuation(TransformingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
