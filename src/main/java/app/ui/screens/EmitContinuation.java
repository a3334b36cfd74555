/*
 * Continuation frame for a suspending call to TransformingCollector.emit. It is linked to the
 * caller's continuation through the superclass. On resumption, invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls emit again with null and this frame.
 */
package app.ui.screens;

import app.backup.ui.TransformingCollector;

public final class EmitContinuation extends o4.c_2 {
    public int label;
    public Object result;
    public final TransformingCollector source;

    public EmitContinuation(TransformingCollector transformingCollector, m4.d_2 continuation) {
        super(continuation);
        this.source = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, and the other bits of label keep whatever state emit last
        // stored.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
