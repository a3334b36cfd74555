/*
 * Holds the loop state of a paused pullOrgRates: tableName, the row iterator, current
 * SbOrgRatesRow, count and index.
 */
package sync2;

import com.example.ellevel.data.sync.AccountPullHandlers;
import com.example.ellevel.data.sync.SbOrgRatesRow;

import java.util.Iterator;

// Continuation of AccountPullHandlers.pullOrgRates; fields hold its suspended state.

public final class OrgRatesRowSyncContinuation extends o4.c_2 {

    public String tableName;

    public int count;

    public int index;

    public int suspendFlags;

    public SyncPuller owner;

    public OrgRatesRowSyncContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public SbOrgRatesRow row;

    public Iterator rowIterator;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // Re-enters the static pullOrgRates with three nulls and itself, so the row position comes
        // only from these fields.
        return AccountPullHandlers.pullOrgRates(null, null, null, this);
    }

}
