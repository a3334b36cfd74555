/*
 * Carries collectIdsChunked's state across suspensions: the table and column being queried, the ids,
 * the chunk list with an iterator over it, the per-chunk results gathered so far, the accumulated
 * value and the label. invokeSuspend records the result, sets the sign bit of label and calls
 * collectIdsChunked again with null arguments, so that method must take its inputs from these
 * fields.
 */
package app.cascade;

import java.util.Iterator;
import java.util.List;

// Saved state of a suspended SyncCascade.collectIdsChunked call.
public final class CascadeContinuation extends o4.c_2 {

    public final SyncCascade cascade;

    public Object result;

    public Object accumulated;
    public String tableName;
    public String columnName;

    public SyncCascade receiver;

    public Object ids;

    public List chunks;
    public Iterator chunkIterator;

    public List chunkResults;

    public int label;

    public CascadeContinuation(SyncCascade cascade, o4.c_2 completion) {
        super(completion);
        this.cascade = cascade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.cascade.collectIdsChunked(null, null, null, null, this);
    }
}
