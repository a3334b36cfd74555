/*
 * For a paused emit on the given TransformingCollector, keeps only the flag word and resumed
 * value; resuming stores the value, sets the sign bit and re-enters collector.emit(null, this).
 */
package sync2;

import app.backup.ui.TransformingCollector;

// Continuation of TransformingCollector.emit; fields hold its suspended state.

public final class SharedEmitContinuation extends o4.c_2 {

    public int suspendFlags;

    public final TransformingCollector collector;

    public SharedEmitContinuation(TransformingCollector transformingCollector, m4.d_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
