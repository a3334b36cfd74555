/*
 * Saves a paused syncCustomers run between resumptions: table name, row iterator, current customer
 * row, count and index.
 */
package sync2;

import com.example.ellevel.data.sync.CustomerSyncSupport;
import com.example.ellevel.data.sync.SbCustomerRow;

import java.util.Iterator;

// Continuation of CustomerSyncSupport.syncCustomers; fields hold its suspended state.

public final class SyncCustomersContinuation extends o4.c_2 {

    public String tableName;

    public int count;

    public int index;

    public int suspendFlags;

    /**
     * Not assigned by the constructor; it stays null until set from outside.
     */
    public SyncPuller owner;

    public SyncCustomersContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public SbCustomerRow row;

    public Iterator rowIterator;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set here; the rest of suspendFlags is left as it was.
        this.suspendFlags |= Integer.MIN_VALUE;
        return CustomerSyncSupport.syncCustomers(null, null, null, this);
    }

}
