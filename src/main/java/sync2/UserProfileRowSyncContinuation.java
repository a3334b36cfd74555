/*
 * Saves a paused pullUserProfiles loop over SbUserProfileRow rows: tableName, iterator, current
 * row, count and index.
 */
package sync2;

import com.example.ellevel.data.sync.AccountPullHandlers;
import com.example.ellevel.data.sync.SbUserProfileRow;

import java.util.Iterator;

// Continuation of AccountPullHandlers.pullUserProfiles; fields hold its suspended state.

public final class UserProfileRowSyncContinuation extends o4.c_2 {

    public String tableName;

    public int count;

    public int index;

    public int suspendFlags;

    /**
     * No constructor assignment; null until set.
     */
    public SyncPuller owner;

    public UserProfileRowSyncContinuation(m4.d_2 continuation) {
        super(continuation);
    }

    public SbUserProfileRow row;

    public Iterator rowIterator;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // Calls pullUserProfiles with three nulls and itself, after saving the value and setting
        // the sign bit.
        return AccountPullHandlers.pullUserProfiles(null, null, null, this);
    }

}
