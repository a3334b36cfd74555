/*
 * How many of an account's outbox entries are waiting, being sent and failed, as
 * SyncOutboxDao.getCounts and observeCounts read them in one row.
 */
package room.sync

data class SyncOutboxCounts(
    val pending: Int,
    val inFlight: Int,
    val failed: Int,
)
