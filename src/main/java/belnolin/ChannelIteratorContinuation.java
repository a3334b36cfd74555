/*
 * Keeps the channel iterator and the last resumed value between pauses of the owner's
 * collectChannel, and resumes by calling collectChannel again with itself as the only argument.
 */
package belnolin;

import kotlinx.coroutines.channels.ChannelIterator;

// Continuation of BackupFiles.collectChannel; fields hold its suspended state.

public final class ChannelIteratorContinuation extends o4.c_2 {

    public int suspendFlags;

    public final BackupFiles owner;

    public ChannelIteratorContinuation(BackupFiles backupFiles, o4.c_2 continuation) {
        super(continuation);
        this.owner = backupFiles;
    }

    public ChannelIterator channelIterator;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the other bits of suspendFlags are kept.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.collectChannel(this);
    }
}
