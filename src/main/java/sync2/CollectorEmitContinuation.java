/*
 * Holds the flag word and resumed value for a paused emit on the given CollectorSink;
 * invokeSuspend saves the value and calls collector.emit(null, this).
 */
package sync2;

import app.backup.ui.CollectorSink;

// Continuation of CollectorSink.emit; fields hold its suspended state.

public final class CollectorEmitContinuation extends o4.c_2 {

    public int suspendFlags;

    public final CollectorSink collector;

    public CollectorEmitContinuation(CollectorSink collectorSink, m4.d_2 continuation) {
        super(continuation);
        this.collector = collectorSink;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
