/*
 * Holds a paused syncCustomerLocations run: the table name, row iterator, current row and two
 * counters. invokeSuspend stores the resumed value and calls the static
 * CustomerSyncSupport.syncCustomerLocations with three nulls and itself, so only these fields
 * carry state back in.
 */
package sync2;

import com.example.ellevel.data.sync.CustomerSyncSupport;
import com.example.ellevel.data.sync.SbCustomerLocationRow;

import java.util.Iterator;

// Continuation of CustomerSyncSupport.syncCustomerLocations; fields hold its suspended state.

public final class SyncCustomerLocationsContinuation extends o4.c_2 {

    public String tableName;

    public int count;

    public int index;

    public int suspendFlags;

    public SyncPuller owner;

    public SyncCustomerLocationsContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public SbCustomerLocationRow row;

    public Iterator rowIterator;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return CustomerSyncSupport.syncCustomerLocations(null, null, null, this);
    }

}
