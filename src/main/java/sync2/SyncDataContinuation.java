/*
 * Holds tableName and an untyped owner for a paused ensureAccountEntity; on resume it saves the
 * value, sets the sign bit of suspendFlags and calls ensureAccountEntity(null, null, this).
 */
package sync2;

import com.example.ellevel.data.sync.AccountPullHandlers;

// Continuation of AccountPullHandlers.ensureAccountEntity; fields hold its suspended state.

public final class SyncDataContinuation extends o4.c_2 {

    public int suspendFlags;

    public Object owner;

    public SyncDataContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public String tableName;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return AccountPullHandlers.ensureAccountEntity(null, null, this);
    }

}
