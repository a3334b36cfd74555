/*
 * Tracks a paused pullAccounts loop: the row iterator, current SbAccountRow, count and index.
 * Resuming stores the value and calls the static pullAccounts with three nulls and itself.
 */
package sync2;

import com.example.ellevel.data.sync.AccountPullHandlers;
import com.example.ellevel.data.sync.SbAccountRow;

import java.util.Iterator;

// Continuation of AccountPullHandlers.pullAccounts; fields hold its suspended state.

public final class AccountSyncContinuation extends o4.c_2 {

    public int count;

    public int index;

    public int suspendFlags;

    /**
     * Null until set from outside.
     */
    public SyncPuller owner;

    public AccountSyncContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public SbAccountRow account;

    public Iterator rowIterator;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return AccountPullHandlers.pullAccounts(null, null, null, this);
    }

}
