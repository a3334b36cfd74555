/*
 * Holds the flag word and last resumed value of the given BootstrapUploadWorker's paused doWork;
 * invokeSuspend stores that value, sets only the top bit of suspendFlags and calls doWork again
 * with itself.
 */
package sync2;

import com.example.ellevel.data.sync.BootstrapUploadWorker;

// Continuation of BootstrapUploadWorker.doWork; fields hold its suspended state.

public final class BootstrapUploadWorkerContinuation extends o4.c_2 {

    public int suspendFlags;

    public final BootstrapUploadWorker worker;

    public BootstrapUploadWorkerContinuation(BootstrapUploadWorker bootstrapUploadWorker, o4.c_2 continuation) {
        super(continuation);
        this.worker = bootstrapUploadWorker;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

}
