/*
 * Keeps an SbOrgProfileRow, tableName, a value and an untyped owner while pushOutboxEntry is
 * paused; resuming saves the incoming value and calls AccountPullHandlers.pushOutboxEntry with two
 * nulls and itself.
 */
package sync2;

import com.example.ellevel.data.sync.AccountPullHandlers;
import com.example.ellevel.data.sync.SbOrgProfileRow;

// Continuation of AccountPullHandlers.pushOutboxEntry; fields hold its suspended state.

public final class OrgProfileFetchContinuation extends o4.c_2 {

    public SbOrgProfileRow row;

    public int suspendFlags;

    /**
     * Null until set from outside.
     */
    public Object owner;

    public OrgProfileFetchContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public Object result;

    public String tableName;

    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return AccountPullHandlers.pushOutboxEntry(null, null, this);
    }

}
