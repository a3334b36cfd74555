/*
 * Holds the engine and table name of a paused hasLocalRow call on the given repository;
 * invokeSuspend keeps the resumed value and calls hasLocalRow(null, null, null, this).
 */
package sync2;

// Continuation of SyncEngine.hasLocalRow; fields hold its suspended state.

public final class SyncDeleteContinuation extends o4.c_2 {

    public int suspendFlags;

    public final SyncEngine repository;

    public SyncDeleteContinuation(SyncEngine syncRepository, o4.c_2 continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    /**
     * Null until assigned elsewhere.
     */
    public SyncEngine engine;

    public String tableName;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.repository.hasLocalRow(null, null, null, this);
    }

}
