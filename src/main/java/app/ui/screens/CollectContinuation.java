/*
 * Continuation frame tied to a TransformingCollector. Like EmitContinuation, its invokeSuspend
 * stores the result, sets the sign bit of label and resumes by calling emit, not a collect method,
 * with null and this frame.
 */
package app.ui.screens;

import app.backup.ui.TransformingCollector;

public final class CollectContinuation extends o4.c_2 {
    public int label;
    public Object result;
    public final TransformingCollector source;

    public CollectContinuation(TransformingCollector transformingCollector, m4.d_2 continuation) {
        super(continuation);
        this.source = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower bits of label untouched, so any state emit put there survives
        // the resume.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
