/*
 * Room entity for one row of the sync_outbox table: a queued change to one row of another table
 * (tableName, rowId, the op and its JSON payload) for one account, with its delivery state: status
 * (PENDING, IN_FLIGHT, FAILED or DONE), how many attempts failed, when the next one is due and the
 * last error. At most one entry exists per account, table and row.
 */
package room.sync

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "sync_outbox",
    indices = [
        Index(value = ["accountId", "tableName", "rowId"], unique = true),
        Index(value = ["accountId", "status", "nextAttemptAt"]),
    ],
)
data class SyncOutboxEntry(
    @PrimaryKey val id: String,
    val accountId: String,
    val tableName: String,
    val rowId: String,
    /** UPSERT or DELETE. */
    val op: String,
    val payloadJson: String?,
    /** The changed row's updatedAt when the entry was queued. */
    val rowUpdatedAt: String,
    val status: String,
    val attemptCount: Int,
    /** Null means due at once. */
    val nextAttemptAt: String?,
    val lastError: String?,
    val createdAt: String,
    val updatedAt: String,
)
