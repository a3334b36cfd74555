/*
 * Holds only the flag word and the resumed value for the repository's isAdminTier; invokeSuspend
 * saves the value, sets the sign bit of suspendFlags and calls isAdminTier with itself.
 */
package sync2;

// Continuation of SyncEngine.isAdminTier; fields hold its suspended state.

public final class SyncSingleContinuation extends o4.c_2 {

    public int suspendFlags;

    public final SyncEngine repository;

    public SyncSingleContinuation(SyncEngine syncRepository, o4.c_2 continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.repository.isAdminTier(this);
    }

}
