/*
 * Keeps every local of a paused drainPass on the given repository: counters, the table and name, a
 * values map with its key set, a cursor with a hasMore flag, two iterators and the current outbox
 * entry.
 */
package sync2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import room.sync.SyncOutboxEntry;

// Continuation of SyncEngine.drainPass; fields hold its suspended state.

public final class SyncPushContinuation extends o4.c_2 {

    public int count;

    public int total;

    public int batch;

    public int suspendFlags;

    public final SyncEngine repository;

    public SyncPushContinuation(SyncEngine syncRepository, o4.c_2 continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    /**
     * Separate from the final repository; the constructor leaves it null.
     */
    public SyncEngine engine;

    public String tableName;

    public String name;

    public Map values;

    public Set keys;

    public String cursor;

    public Iterator iterator2;

    public boolean hasMore;

    public app.auth.AuthRepository transaction;

    public Iterator iterator;

    public SyncOutboxEntry entry;

    public int index;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // Re-enters with null, 0 and null before itself.
        return this.repository.drainPass(null, 0, null, this);
    }

}
