/*
 * Resumption frame for EmitCollector.emit: invokeSuspend saves the incoming value in result, sets
 * the top bit of state without clearing the rest, and calls owner.emit(null, this) to continue.
 */
package app.backup.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final EmitCollector owner;


    public CollectEmitContinuation(EmitCollector owner, Continuation continuation) {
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
