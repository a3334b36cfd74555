/*
 * Keeps the OrgProfileEntity, table name and owner of a paused enqueueOrgProfileUpsert;
 * invokeSuspend saves the value and calls the static AccountPullHandlers method with three nulls
 * and itself.
 */
package sync2;

import room.org.OrgProfileEntity;

import com.example.ellevel.data.sync.AccountPullHandlers;

// Continuation of AccountPullHandlers.enqueueOrgProfileUpsert; fields hold its suspended state.

public final class OrgProfileSyncContinuation extends o4.c_2 {

    public OrgProfileEntity profile;

    public int suspendFlags;

    /**
     * The constructor does not set it.
     */
    public SyncEngine owner;

    public OrgProfileSyncContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public String tableName;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return AccountPullHandlers.enqueueOrgProfileUpsert(null, null, null, this);
    }

}
