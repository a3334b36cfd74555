/*
 * Tracks a paused pullOrgProfiles loop over SbOrgProfileRow rows: table name, iterator, current
 * row, count and index. invokeSuspend saves the resumed value and calls pullOrgProfiles again with
 * three nulls and itself, so these fields carry the loop position.
 */
package sync2;

import com.example.ellevel.data.sync.AccountPullHandlers;
import com.example.ellevel.data.sync.SbOrgProfileRow;

import java.util.Iterator;

// Continuation of AccountPullHandlers.pullOrgProfiles; fields hold its suspended state.

public final class OrgProfileRowSyncContinuation extends o4.c_2 {

    public String tableName;

    public int count;

    public int index;

    public int suspendFlags;

    public SyncPuller owner;

    public OrgProfileRowSyncContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public SbOrgProfileRow row;

    public Iterator rowIterator;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return AccountPullHandlers.pullOrgProfiles(null, null, null, this);
    }

}
