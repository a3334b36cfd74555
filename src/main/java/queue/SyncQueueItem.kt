/*
 * One item of the sync queue as the sync-busy check reads it: status 1 and 2 are the states of an
 * item still waiting or in progress.
 */
package queue

data class SyncQueueItem(val status: Int)
