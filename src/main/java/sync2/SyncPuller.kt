/*
 * Pulls remote changes into the local Room database one table at a time and supplies the
 * comparisons used to settle local-versus-remote conflicts. pullAll walks the pull table list,
 * sending each name through pullTable to a per-table puller, with foreign keys off for the whole
 * run and restored in a finally block. Failed tables get one retry with since=null, and any that
 * still fail are reported in the PullResult instead of aborting the run. The watermark is a
 * mutable field that pullAll clears and recordServerTimestamp raises, so one instance should run
 * one pull at a time.
 */
package sync2

import android.util.Log
import app.supabase.SupabaseHolder
import com.example.ellevel.data.sync.pullAccounts
import com.example.ellevel.data.sync.pullOrgProfiles
import com.example.ellevel.data.sync.pullOrgRates
import com.example.ellevel.data.sync.pullUserProfiles
import com.example.ellevel.data.sync.syncCustomerLocations
import com.example.ellevel.data.sync.syncCustomers
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.Json
import ranking.precedenceRank
import room.AppDatabase

/**
 * The constructor's userId is read only by isEchoOfOwnWrite, while pullAll passes its own userId
 * argument to the table pullers.
 */
class SyncPuller(
    internal val db        : AppDatabase,
    private val userId     : String?,
    private val serverNowProvider : () -> Long? = { null },
    private val json       : Json = Json { ignoreUnknownKeys = true; encodeDefaults = true },
) {

    /** A puller for the signed-in user [localUserId], as the background pull builds it. */
    constructor(db: AppDatabase, localUserId: String?) : this(db, localUserId, { null })

    // Runtime watermark tracking — accumulates during pull, read after pullAll()
    private var runtimeWatermark: String? = null

    // ── Conflict resolution ──

    /**
     * Echo-write detection. A pull row is the server's reflection of a write
     * some device made, and that write carries no information beyond what is
     * already stored locally IF both hold:
     *  1. the timestamps are identical (nothing was concurrently edited), AND
     *  2. we wrote it ourselves ([remoteLastUpdatedBy] == our own id).
     * This never decides which row is "better".
     */
    fun isEchoOfOwnWrite(
        localUpdatedAt: String,
        remoteUpdatedAt: String,
        remoteLastUpdatedBy: String?
    ): Boolean =
        localUpdatedAt == remoteUpdatedAt &&
        remoteLastUpdatedBy != null &&
        remoteLastUpdatedBy == userId

    // ── Pull ────────────────────────────────────────────────────────────────

    /**
     * Pull rows that changed since [since] from remote.
     */
    suspend fun pullAll(since: String?, userId: String): PullResult = coroutineScope {
        SupabaseHolder.client.postgrest
        var totalPulled = 0
        var totalConflicts = 0
        val tableErrors = mutableMapOf<String, String>()
        // This is cleared before any table runs, so maxServerUpdatedAt reflects only timestamps
        // recorded during this call and stays null if none were recorded.
        runtimeWatermark = null

        // Suppress FK constraints during the pull — rows arrive per table, so
        // parents may not land before their children. We re-enable right after
        // the pull completes.
        try {
            ForegroundPullState.foreignKeysDisabled = true
            db.openHelper.writableDatabase.execSQL("PRAGMA foreign_keys = OFF")

            // Tables run in list order. A failure is recorded and the loop moves on, so later
            // tables are still pulled.
            for (table in tables) {
                try {
                    val (pulled, conflicts) = pullTable(userId, table, since)
                    totalPulled += pulled
                    totalConflicts += conflicts
                    if (pulled > 0) Log.d(TAG, "  $table: $pulled pulled")

                } catch (e: Throwable) {
                    // Cancellation is rethrown rather than recorded as a table error.
                    ensureActive()
                    Log.e(TAG, "Pull FAILED for $table: ${e.message}", e)
                    // A later successful repair removes this entry. A null message is stored as
                    // "unknown".
                    tableErrors[table] = e.message ?: "unknown"
                }
            }

            // ── Repair pass: retry any tables that failed, with since=null ──
            if (tableErrors.isNotEmpty()) {
                // The keys are copied because the loop below removes and rewrites tableErrors
                // entries while iterating. Example: if customers and org_rates fail, each is
                // retried once with since=null.
                val failed = tableErrors.keys.toList()
                Log.d(TAG, "Repair pass: retrying ${failed.size} failed tables with since=null")
                for (table in failed) {
                    try {
                        val (pulled, conflicts) = pullTable(userId, table, null)
                        totalPulled += pulled
                        totalConflicts += conflicts
                        if (pulled > 0) Log.d(TAG, "  $table (repair): $pulled pulled")
                        // This is reached only when the retry returns, so a table leaves the
                        // errors only after a successful repair. A second failure overwrites the
                        // first message.
                        tableErrors.remove(table)
                    } catch (e: Throwable) {
                        ensureActive()
                        Log.e(TAG, "Repair FAILED for $table: ${e.message}", e)
                        tableErrors[table] = e.message ?: "unknown"
                    }
                }
            }
        } finally {
            // Re-enable FK constraints after pull completes
            try {
                // This has its own try so that a failure here cannot replace an exception already
                // leaving the pull and cannot skip clearing the flag below.
                db.openHelper.writableDatabase.execSQL("PRAGMA foreign_keys = ON")
            } catch (ignored: Throwable) {}
            ForegroundPullState.foreignKeysDisabled = false
        }

        Log.d(TAG, "Pull complete: $totalPulled applied, $totalConflicts conflicts, ${tableErrors.size} table errors, watermark=$runtimeWatermark")
        PullResult(totalPulled, totalConflicts, tableErrors, runtimeWatermark)
    }

    /**
     * Track the maximum server_updated_at across the given rows.
     */
    fun recordServerTimestamp(rows: List<SyncRow>) {
        // This keeps the largest serverUpdatedAt by string comparison, skips rows without one and
        // never lowers the value. Example: starting from null, rows "b", null, "a" leave "b".
        for (row in rows) {
            val updatedAt = row.serverUpdatedAt ?: continue
            val current = runtimeWatermark
            if (current != null && updatedAt <= current) continue
            runtimeWatermark = updatedAt
        }
    }

    /** pullAll for [accountId], as the background pull calls it. */
    suspend fun pullTables(accountId: String, since: String?): PullResult = pullAll(since, accountId)

    /** recordServerTimestamp under the name the table pullers call it by. */
    fun advanceWatermark(rows: List<SyncRow>) = recordServerTimestamp(rows)

    /** The companion's merge helpers, for the table pullers written as extensions of this class. */
    fun <T> pickWinner(
        localValue: T,
        remoteValue: T,
        localUpdatedAt: String?,
        remoteUpdatedAt: String?,
        localAuthority: String?,
        remoteAuthority: String?,
        localTieBreaker: String?,
        remoteTieBreaker: String?
    ): T = Companion.pickWinner(
        localValue, remoteValue, localUpdatedAt, remoteUpdatedAt, localAuthority, remoteAuthority,
        localTieBreaker, remoteTieBreaker
    )

    fun remoteWins(
        localUpdatedAt: String?,
        remoteUpdatedAt: String?,
        localAuthority: String?,
        remoteAuthority: String?,
        localTieBreaker: String?,
        remoteTieBreaker: String?
    ): Boolean = Companion.remoteWins(
        localUpdatedAt, remoteUpdatedAt, localAuthority, remoteAuthority, localTieBreaker, remoteTieBreaker
    )

    private suspend fun pullTable(userId: String, table: String, since: String?): Pair<Int, Int> {
        // Unlisted names throw IllegalStateException via error(). pullAll records that like any
        // other table failure, and the repair retry fails the same way.
        return when (table) {
            "accounts"           -> pullAccounts(this, userId, since)
            "user_profile"       -> pullUserProfiles(this, userId, since)
            "org_profile"        -> pullOrgProfiles(this, userId, since)
            "org_rates"          -> pullOrgRates(this, userId, since)
            "customers"          -> syncCustomers(userId, since)
            "customer_locations" -> syncCustomerLocations(userId, since)
            else -> error(
                "No pull handler for table=$table. It is in SyncManifest.ENTRIES and " +
                "not marked pushOnly, so the pull walks it, but nothing here knows how " +
                "to fetch it — the table pushes and never pulls. Add a pull* case, or " +
                "mark the entry pushOnly if it genuinely should never come back down."
            )
        }
    }

    // isStaleRemote needs both conditions. An older remote row by "crew" (rank 2) against a local
    // "admin" row (rank 3) is stale, but an older "owner" row against a local "crew" row is not.
    // roleRank lowercases first, so "Admin" ranks 3, and null or unknown roles rank 0.
    companion object {
        /** Tables to pull, from [SyncManifest.PULL_TABLES]. */
        private val tables: List<String> = SyncManifest.PULL_TABLES

        /**
         * True when the remote row is older than the local one and its author's
         * role ranks no higher than the local author's.
         */
        fun isStaleRemote(
            remoteUpdatedAt: String,
            localUpdatedAt: String,
            remoteRole: String?,
            localRole: String?
        ): Boolean =
            remoteUpdatedAt < localUpdatedAt && roleRank(remoteRole) <= roleRank(localRole)

        /**
         * Picks between a local and a remote field value: the higher precedence rank
         * wins, then the later timestamp, then the larger tie-breaker, and finally
         * the larger string form of the value. Equal values keep the local one.
         */
        fun <T> mergeField(
            localValue: T,
            remoteValue: T,
            localUpdatedAt: String?,
            remoteUpdatedAt: String?,
            localAuthority: String?,
            remoteAuthority: String?,
            localTieBreaker: String?,
            remoteTieBreaker: String?
        ): T {
            // The order of tests is authority rank, then timestamp, then tie-breaker, then the
            // values' toString. A null timestamp or tie-breaker becomes an empty string, which
            // sorts below any non-empty one. Example: with equal ranks and timestamps, a local
            // tie-breaker of "a" and a remote one of "b" return the remote value.
            if (localValue == remoteValue) return localValue
            val localRank = precedenceRank(localAuthority)
            val remoteRank = precedenceRank(remoteAuthority)
            if (remoteRank != localRank) {
                return if (remoteRank > localRank) remoteValue else localValue
            }
            val local = localUpdatedAt ?: ""
            val remote = remoteUpdatedAt ?: ""
            if (remote != local) {
                return if (remote > local) remoteValue else localValue
            }
            val localBy = localTieBreaker ?: ""
            val remoteBy = remoteTieBreaker ?: ""
            val remoteWins =
                if (remoteBy != localBy) remoteBy > localBy
                else remoteValue.toString() > localValue.toString()
            return if (remoteWins) remoteValue else localValue
        }

        /**
         * Same ordering as [mergeField] for whole rows: true when the remote side
         * wins. A complete tie keeps the local row.
         */
        fun remoteWins(
            localUpdatedAt: String?,
            remoteUpdatedAt: String?,
            localAuthority: String?,
            remoteAuthority: String?,
            localTieBreaker: String?,
            remoteTieBreaker: String?
        ): Boolean {
            // This uses the same cascade as mergeField but without the value step. When rank,
            // timestamp and tie-breaker all match, it returns false and the local row stays.
            // Example: a remote rank above the local rank returns true before timestamps are
            // compared.
            val localRank = precedenceRank(localAuthority)
            val remoteRank = precedenceRank(remoteAuthority)
            if (remoteRank != localRank) return remoteRank > localRank
            val local = localUpdatedAt ?: ""
            val remote = remoteUpdatedAt ?: ""
            if (remote != local) return remote > local
            val localBy = localTieBreaker ?: ""
            val remoteBy = remoteTieBreaker ?: ""
            return remoteBy != localBy && remoteBy > localBy
        }

        /** mergeField under the name the table pullers call it by. */
        fun <T> pickWinner(
            localValue: T,
            remoteValue: T,
            localUpdatedAt: String?,
            remoteUpdatedAt: String?,
            localAuthority: String?,
            remoteAuthority: String?,
            localTieBreaker: String?,
            remoteTieBreaker: String?
        ): T = mergeField(
            localValue, remoteValue, localUpdatedAt, remoteUpdatedAt, localAuthority, remoteAuthority,
            localTieBreaker, remoteTieBreaker
        )

        /** Rank of a role for conflict resolution; unknown or missing roles rank 0. */
        fun roleRank(role: String?): Int = when (role?.lowercase()) {
            "system" -> 1
            "foreman", "crew" -> 2
            "admin", "owner" -> 3
            else -> 0
        }
    }
}

private const val TAG = "SyncPuller"
