/*
 * Holds tableName and owner for a paused ensureAccountEnqueued; invokeSuspend keeps the resumed
 * value and calls AccountPullHandlers.ensureAccountEnqueued(null, null, this).
 */
package sync2;

import com.example.ellevel.data.sync.AccountPullHandlers;

// Continuation of AccountPullHandlers.ensureAccountEnqueued; fields hold its suspended state.

public final class SyncRunContinuation extends o4.c_2 {

    public int suspendFlags;

    /**
     * Not set by the constructor, so null until assigned elsewhere.
     */
    public SyncEngine owner;

    public SyncRunContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public String tableName;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return AccountPullHandlers.ensureAccountEnqueued(null, null, this);
    }

}
