/*
 * Room data access for the sync_outbox table. Writers queue an entry with upsert; a worker asks for
 * due entries (PENDING or FAILED whose nextAttemptAt is null or has passed), marks each IN_FLIGHT,
 * then DONE or FAILED with a next attempt time. Times are ISO strings compared as text.
 */
package room.sync

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * All reads and bulk updates filter on accountId. markInFlight, markDone, markFailed and retryNow
 * match on the entry id alone, so they change that one row whatever its account.
 */
@Dao
interface SyncOutboxDao {

    /**
     * INSERT OR REPLACE: an entry for the same account, table and row replaces the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entry: SyncOutboxEntry)

    /**
     * Returns null when the row has no entry. The CASE sorts DONE after every other status, so if
     * more than one entry matches, an unsettled status comes first. LIMIT 1 keeps only that one.
     */
    @Query("""
        SELECT status FROM sync_outbox
        WHERE accountId = :accountId AND tableName = :tableName AND rowId = :rowId
        ORDER BY CASE status WHEN 'DONE' THEN 1 ELSE 0 END
        LIMIT 1
    """)
    suspend fun getStatusForRow(accountId: String, tableName: String, rowId: String): String?

    @Query("""
        SELECT status FROM sync_outbox
        WHERE accountId = :accountId AND tableName = :tableName AND rowId = :rowId
        ORDER BY CASE status WHEN 'DONE' THEN 1 ELSE 0 END
        LIMIT 1
    """)
    /**
     * Runs the same query as getStatusForRow, but as a Flow. It emits again whenever sync_outbox
     * changes, and emits null while the row has no entry.
     */
    fun observeStatusForRow(accountId: String, tableName: String, rowId: String): Flow<String?>

    /**
     * Entries that have waited longest since their last change come first. The nextAttemptAt test
     * compares text, so both strings must share one format and one offset, or text order and time
     * order differ.
     */
    @Query("""
        SELECT * FROM sync_outbox
        WHERE accountId = :accountId
          AND status IN ('PENDING','FAILED')
          AND (nextAttemptAt IS NULL OR nextAttemptAt <= :nowIso)
        ORDER BY updatedAt ASC
        LIMIT :limit
    """)
    suspend fun listDue(accountId: String, nowIso: String, limit: Int): List<SyncOutboxEntry>

    /**
     * Uses the same filter as listDue. EXISTS stops at the first match and yields 1 or 0, which
     * becomes true or false.
     */
    @Query("""
    SELECT EXISTS(
        SELECT 1 FROM sync_outbox
        WHERE accountId = :accountId
          AND status IN ('PENDING','FAILED')
          AND (nextAttemptAt IS NULL OR nextAttemptAt <= :nowIso)
        LIMIT 1
    )
""")
    suspend fun hasDueWork(accountId: String, nowIso: String): Boolean

    /**
     * Covers every status, DONE included, with the most recently changed entries first.
     */
    @Query("""
        SELECT * FROM sync_outbox
        WHERE accountId = :accountId
        ORDER BY updatedAt DESC
        LIMIT :limit
    """)
    suspend fun listRecent(accountId: String, limit: Int): List<SyncOutboxEntry>

    /**
     * Runs the same query as listRecent as a Flow, and re-runs it on each change to sync_outbox.
     */
    @Query("""
        SELECT * FROM sync_outbox
        WHERE accountId = :accountId
        ORDER BY updatedAt DESC
        LIMIT :limit
    """)
    fun observeRecent(accountId: String, limit: Int): Flow<List<SyncOutboxEntry>>

    /**
     * FAILED entries are listed even when their nextAttemptAt still lies ahead, so this list can
     * hold entries that listDue would skip.
     */
    @Query("""
    SELECT * FROM sync_outbox
    WHERE accountId = :accountId
      AND status = 'FAILED'
    ORDER BY updatedAt DESC
    LIMIT :limit
""")
    suspend fun listFailed(accountId: String, limit: Int): List<SyncOutboxEntry>

    /**
     * Each SUM counts one status, and DONE rows count in none of them. For example, PENDING,
     * PENDING, DONE and FAILED give pending 2, inFlight 0 and failed 1. Over zero rows, SQL SUM
     * yields NULL rather than 0.
     */
    @Query("""
        SELECT
          SUM(CASE WHEN status='PENDING' THEN 1 ELSE 0 END) AS pending,
          SUM(CASE WHEN status='IN_FLIGHT' THEN 1 ELSE 0 END) AS inFlight,
          SUM(CASE WHEN status='FAILED' THEN 1 ELSE 0 END) AS failed
        FROM sync_outbox
        WHERE accountId = :accountId
    """)
    fun observeCounts(accountId: String): Flow<SyncOutboxCounts?>

    /**
     * Runs the same query as observeCounts, read once. For an account with no entries, the three
     * sums come back NULL.
     */
    @Query("""
        SELECT
          SUM(CASE WHEN status='PENDING' THEN 1 ELSE 0 END) AS pending,
          SUM(CASE WHEN status='IN_FLIGHT' THEN 1 ELSE 0 END) AS inFlight,
          SUM(CASE WHEN status='FAILED' THEN 1 ELSE 0 END) AS failed
        FROM sync_outbox
        WHERE accountId = :accountId
    """)
    suspend fun getCounts(accountId: String): SyncOutboxCounts

    /**
     * Does not check the current status. The updatedAt stamp set here is the time that
     * resetStaleInFlight compares against staleBefore.
     */
    @Query(" UPDATE sync_outbox SET status = 'IN_FLIGHT', updatedAt = :nowIso WHERE id = :id ")
    suspend fun markInFlight(id: String, nowIso: String)

    /**
     * Clears lastError but leaves attemptCount and nextAttemptAt as they were.
     */
    @Query(" UPDATE sync_outbox SET status = 'DONE', updatedAt = :nowIso, lastError = NULL WHERE id = :id ")
    suspend fun markDone(id: String, nowIso: String)

    /**
     * attemptCount rises by one on each call, going 0 to 1 on the first failure. listDue skips the
     * entry until nowIso reaches nextAttemptIso.
     */
    @Query(" UPDATE sync_outbox SET status = 'FAILED', attemptCount = attemptCount + 1, nextAttemptAt = :nextAttemptIso, lastError = :error, updatedAt = :nowIso WHERE id = :id ")
    suspend fun markFailed(id: String, error: String, nowIso: String, nextAttemptIso: String)

    /**
     * Returns the number of entries put back to PENDING.
     */
    @Query("""
        UPDATE sync_outbox SET status='PENDING', updatedAt=:nowIso
        WHERE accountId=:accountId AND status='IN_FLIGHT' AND updatedAt < :staleBefore
    """)
    /**
     * Puts back an IN_FLIGHT entry when its updatedAt, stamped by markInFlight, sorts before
     * staleBefore. An entry stamped at or after the cutoff stays in flight.
     */
    suspend fun resetStaleInFlight(accountId: String, staleBefore: String, nowIso: String): Int

    /**
     * Clearing nextAttemptAt makes the entry due at once. attemptCount is kept.
     */
    @Query(" UPDATE sync_outbox SET status='PENDING', nextAttemptAt=NULL, lastError=NULL, updatedAt=:nowIso WHERE id=:id ")
    suspend fun retryNow(id: String, nowIso: String)

    /**
     * Does for every FAILED entry of the account what retryNow does for one.
     */
    @Query(" UPDATE sync_outbox SET status='PENDING', nextAttemptAt=NULL, lastError=NULL, updatedAt=:nowIso WHERE accountId=:accountId AND status='FAILED' ")
    suspend fun retryAllFailed(accountId: String, nowIso: String)

    /**
     * Deletes only settled entries. PENDING, IN_FLIGHT and FAILED entries stay.
     */
    @Query(" DELETE FROM sync_outbox WHERE accountId = :accountId AND status='DONE' ")
    suspend fun clearDone(accountId: String)

    /**
     * Removes every status, IN_FLIGHT included.
     */
    @Query(" DELETE FROM sync_outbox WHERE accountId = :accountId ")
    suspend fun clearAll(accountId: String)

    /**
     * Orders by createdAt, where listDue orders by updatedAt, so the oldest queued entry of the
     * table comes first.
     */
    @Query("""
    SELECT * FROM sync_outbox
    WHERE accountId = :accountId
      AND tableName = :tableName
      AND status IN ('PENDING','FAILED')
      AND (nextAttemptAt IS NULL OR nextAttemptAt <= :nowIso)
    ORDER BY createdAt ASC
    LIMIT :limit
""")
    suspend fun listDueByTable(accountId: String, nowIso: String, tableName: String, limit: Int): List<SyncOutboxEntry>

    /**
     * Room expands tableNames into one placeholder per element. An empty list matches no row.
     */
    @Query("""
    SELECT * FROM sync_outbox
    WHERE accountId = :accountId
      AND tableName IN (:tableNames)
      AND status IN ('PENDING','FAILED')
      AND (nextAttemptAt IS NULL OR nextAttemptAt <= :nowIso)
    ORDER BY createdAt ASC
    LIMIT :limit
""")
    suspend fun listDueByTables(accountId: String, nowIso: String, tableNames: List<String>, limit: Int): List<SyncOutboxEntry>

    /**
     * Returns the number of entries deleted.
     */
    @Query("""
        DELETE FROM sync_outbox
        WHERE accountId = :accountId
          AND tableName IN (:tableNames)
          AND status IN ('PENDING','FAILED','IN_FLIGHT')
    """)
    /**
     * Removes every status except DONE.
     */
    suspend fun deleteQueuedForTables(accountId: String, tableNames: List<String>): Int

    @Query("""
    SELECT COUNT(*) FROM sync_outbox
    WHERE accountId = :accountId
      AND tableName IN (:tableNames)
      AND status IN ('PENDING','FAILED','IN_FLIGHT')
""")
    /**
     * Counts the same status set that deleteQueuedForTables removes. 0 means no unsettled entry
     * remains for those tables.
     */
    suspend fun countUnsettledForTables(accountId: String, tableNames: List<String>): Int
}
