/*
 * Holds only the flag word and resumed value for a paused emit on the given FieldCollector;
 * invokeSuspend saves the value and calls collector.emit(null, this).
 */
package sync2;

// Continuation of FieldCollector.emit; fields hold its suspended state.

public final class FlowEmitContinuation extends o4.c_2 {

    public int suspendFlags;

    public final FieldCollector collector;

    public FlowEmitContinuation(FieldCollector fieldCollector, m4.d_2 continuation) {
        super(continuation);
        this.collector = fieldCollector;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

}
