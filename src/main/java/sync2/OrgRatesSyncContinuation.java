/*
 * Stores the OrgRatesEntity, tableName and owner while enqueueOrgRatesUpsert is paused; resuming
 * records the value, sets the sign bit of suspendFlags and calls that static method with three
 * nulls and itself.
 */
package sync2;

import room.org.OrgRatesEntity;

import com.example.ellevel.data.sync.AccountPullHandlers;

// Continuation of AccountPullHandlers.enqueueOrgRatesUpsert; fields hold its suspended state.

public final class OrgRatesSyncContinuation extends o4.c_2 {

    public OrgRatesEntity rates;

    public int suspendFlags;

    public SyncEngine owner;

    public OrgRatesSyncContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public String tableName;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return AccountPullHandlers.enqueueOrgRatesUpsert(null, null, null, this);
    }

}
