/*
 * Holds a paused ensureParentsPushed call on the given repository: the outbox entry with its
 * table, key, parent reference and payload, plus the loop iterator and a pushOnly flag.
 */
package sync2;

import java.util.Iterator;

import room.sync.SyncOutboxEntry;

// Continuation of SyncEngine.ensureParentsPushed; fields hold its suspended state.

public final class SyncOutboxContinuation extends o4.c_2 {

    public boolean pushOnly;

    public int suspendFlags;

    public final SyncEngine repository;

    public SyncOutboxContinuation(SyncEngine syncRepository, o4.c_2 continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    public SyncEngine engine;

    public SyncOutboxEntry entry;

    public String tableName;

    public ParentRef parentRef;

    public String entryKey;

    public Iterator iterator;

    public kotlinx.serialization.json.z_2 payload;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // Resumes with null, null and false for the first three arguments, so the saved fields
        // carry the call's state.
        return this.repository.ensureParentsPushed(null, null, false, this);
    }

}
