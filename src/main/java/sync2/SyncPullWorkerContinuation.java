/*
 * Holds the flag word and resumed value for the given SyncPullWorker's paused doWork; resuming
 * records the value and calls worker.doWork with itself as the only argument.
 */
package sync2;

import com.example.ellevel.data.sync.SyncPullWorker;

// Continuation of SyncPullWorker.doWork; fields hold its suspended state.

public final class SyncPullWorkerContinuation extends o4.c_2 {

    public int suspendFlags;

    public final SyncPullWorker worker;

    public SyncPullWorkerContinuation(SyncPullWorker syncPullWorker, o4.c_2 continuation) {
        super(continuation);
        this.worker = syncPullWorker;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

}
