/*
 * Remembers tableName, payload, keyColumn and pkValue for a paused enqueueDelete on the given
 * repository.
 */
package sync2;

// Continuation of SyncEngine.enqueueDelete; fields hold its suspended state.

public final class SyncUpsertContinuation extends o4.c_2 {

    public int suspendFlags;

    public final SyncEngine repository;

    public SyncUpsertContinuation(SyncEngine syncRepository, o4.c_2 continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    /**
     * Unset by the constructor.
     */
    public SyncEngine engine;

    public String tableName;

    public String payload;

    public String keyColumn;

    public String pkValue;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // Resumes with four nulls and itself, so only these fields bring the state back.
        return this.repository.enqueueDelete(null, null, null, null, this);
    }

}
