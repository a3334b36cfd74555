/*
 * Holds the table name, an ExportTracker source and the iterator of a paused
 * enqueueButtonsForAccount on the given repository; resuming saves the value and calls that method
 * again with two nulls and itself.
 */
package sync2;

import java.util.Iterator;

import app.work.db.ExportTracker;

// Continuation of SyncEngine.enqueueButtonsForAccount; fields hold its suspended state.

public final class SyncTokenContinuation extends o4.c_2 {

    public int suspendFlags;

    public final SyncEngine repository;

    public SyncTokenContinuation(SyncEngine syncRepository, o4.c_2 continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    public SyncEngine engine;

    public String tableName;

    /**
     * Null until assigned from outside.
     */
    public ExportTracker source;

    public Iterator iterator;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.repository.enqueueButtonsForAccount(null, null, this);
    }

}
