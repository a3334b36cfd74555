/*
 * Keeps the counters, table name, values map and key set of a paused drain on the given
 * repository; invokeSuspend saves the resumed value and calls drain(null, 0, this) again.
 */
package sync2;

import java.util.Map;
import java.util.Set;

// Continuation of SyncEngine.drain; fields hold its suspended state.

public final class SyncPullContinuation extends o4.c_2 {

    public int count;

    public int page;

    public int index;

    public int suspendFlags;

    public final SyncEngine repository;

    public SyncPullContinuation(SyncEngine syncRepository, o4.c_2 continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    public SyncEngine engine;

    public String tableName;

    public Map values;

    public Set keys;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower flag bits untouched.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.repository.drain(null, 0, this);
    }

}
