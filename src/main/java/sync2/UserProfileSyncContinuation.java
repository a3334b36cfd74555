/*
 * Carries the UserProfileEntity and tableName of a paused enqueueUserProfileUpsert; on resume it
 * stores the value and calls the static method again with three nulls, itself last.
 */
package sync2;

import room.users.UserProfileEntity;

import com.example.ellevel.data.sync.AccountPullHandlers;

// Continuation of AccountPullHandlers.enqueueUserProfileUpsert; fields hold its suspended state.

public final class UserProfileSyncContinuation extends o4.c_2 {

    public UserProfileEntity profile;

    public int suspendFlags;

    /**
     * Assigned only from outside; null after construction.
     */
    public SyncEngine owner;

    public UserProfileSyncContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public String tableName;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return AccountPullHandlers.enqueueUserProfileUpsert(null, null, null, this);
    }

}
