/*
 * Remembers the cursor, table name and payload of a paused enqueueAllLocalRows on the given
 * repository, then resumes it by passing null and itself after saving the incoming value.
 */
package sync2;

// Continuation of SyncEngine.enqueueAllLocalRows; fields hold its suspended state.

public final class SyncFetchContinuation extends o4.c_2 {

    public String cursor;

    public int suspendFlags;

    public final SyncEngine repository;

    public SyncFetchContinuation(SyncEngine syncRepository, o4.c_2 continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    /**
     * Left null by the constructor.
     */
    public SyncEngine engine;

    public String tableName;

    public Object payload;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.repository.enqueueAllLocalRows(null, this);
    }

}
