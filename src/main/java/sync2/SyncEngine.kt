/*
 * Keeps an outbox of local row changes and pushes them to Supabase tables through Postgrest.
 * Callers enqueue UPSERT or DELETE entries. These go to the outbox DAO, to an export tracker when
 * a ProfileLoader is in the coroutine context, or nowhere under a PullOriginContext. drain repeats
 * drainPass until a pass is quiet. Each pass resets stale IN_FLIGHT rows, walks
 * SyncManifest.SYNC_ORDER, holds back customer_locations whose customer is unpushed, and
 * dispatches each due entry to a per-table handler, then marks it DONE or FAILED with backoff.
 * exportSnapshot reuses the same enqueue paths to collect every live row into a tracker.
 */
package sync2

import android.util.Log
import app.auth.AuthRepository
import com.example.ellevel.data.sync.AccountPullHandlers
import com.example.ellevel.data.sync.CustomerSyncSupport
import com.example.ellevel.data.sync.SbAccountRow
import com.example.ellevel.data.sync.SbCustomerLocationRow
import com.example.ellevel.data.sync.SbCustomerRow
import com.example.ellevel.data.sync.SbOrgRatesRow
import com.example.ellevel.data.sync.SbUserProfileRow
import app.work.db.ExportTracker
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logging.AppLogger
import platform.AppContextHolder
import room.AppDatabase
import room.bottombar.BottomBarButtonEntity
import room.customer.CustomerEntity
import room.customer.CustomerLocationEntity
import room.dashboard.DashboardButtonEntity
import room.org.OrgProfileEntity
import room.sync.SyncOutboxEntry
import room.users.UserProfileEntity
import app.supabase.SupabaseHolder
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

/**
 * clock must return an ISO-8601 instant string, because drainPass and markFailedWithBackoff pass
 * it to Instant.parse; the same strings are stored as outbox timestamps.
 */
class SyncEngine(
    private val db: AppDatabase,
    internal val clock: () -> String
) {
    /**
     * Default Json settings, so decoding a payload that has keys the target row class lacks
     * throws; the push then fails and goes through recoverPush like any other error.
     */
    internal val json = Json {}

    /** The database, under the name the sync helper extensions read it by. */
    internal val database: AppDatabase get() = db

    /**
     * Verifies that parent rows are pushed before a child row.
     *
     * @param accountId Account ID
     * @param entry The child sync entry
     * @param force If false, parents in admin-only tables are not checked
     */
    suspend fun ensureParentsPushed(
        accountId: String,
        entry: SyncOutboxEntry,
        force: Boolean
    ): ParentCheck {
        // Only customer_locations has parents, so entries for every other table return NONE at
        // once.
        val parents = parentTables[entry.tableName] ?: return ParentCheck.NONE
        // DELETE entries carry a null payload, so they are never held back here.
        val payloadJson = entry.payloadJson ?: return ParentCheck.NONE
        // A payload that will not parse does not block the entry; the push itself meets the same
        // bad JSON and fails there.
        val payload = try {
            json.parseToJsonElement(payloadJson).jsonObject
        } catch (_: Exception) {
            return ParentCheck.NONE
        }

        // Returns the first blocking result, or NONE when every parent passes. Each parent is
        // looked up in customers by the payload's customerId; the ParentRef value itself is not
        // read.
        return parents.firstNotNullOfOrNull {
            _ ->
            if (!force && SyncManifest.TABLE_NAMES.contains("customers")) return@firstNotNullOfOrNull null

            // jsonPrimitive throws when customerId is an object or array; that case is treated the
            // same as an absent id.
            val parentRowId = try {
                payload["customerId"]?.jsonPrimitive?.content
            } catch (_: Exception) {
                null
            }
            // A child with no customerId has nothing to wait for and is pushed.
            if (parentRowId == null || parentRowId.isBlank()) return@firstNotNullOfOrNull null
            // A null status means the outbox has no row for this customer at all.
            val parentStatus = db.syncOutboxDao()
                .getStatusForRow(accountId, "customers", parentRowId)

            when (parentStatus) {
                "PENDING", "IN_FLIGHT", "FAILED" -> ParentCheck("parent customers($parentRowId) not yet pushed (status=$parentStatus)")
                "DONE" -> null
                // hasLocalRow also enqueues an upsert of the local customer, so the child is
                // skipped now and retried on a later pass after the parent goes out; reEnqueued
                // makes drain run that extra pass.
                null -> if (hasLocalRow(accountId, "customers", parentRowId)) {
                    Log.w(
                        "SyncEngine",
                        "Re-enqueued missing parent customers($parentRowId) for child ${entry.tableName}(${entry.rowId})"
                    )
                    ParentCheck(
                        "re-enqueued missing parent customers($parentRowId) — will retry this run",
                        reEnqueued = true
                    )
                } else {
                    // Neither an outbox row nor a local row exists for the parent, so the child is
                    // pushed as is.
                    null
                }
                else -> null
            }
        } ?: ParentCheck.NONE
    }

    /**
     * Pushes a single outbox entry to Supabase.
     *
     * @param entry The entry to push
     * @throws IllegalStateException If no handler is found for the table
     */
    private suspend fun pushEntry(entry: SyncOutboxEntry) {
        // An unknown table throws inside drainPass's per-entry try, so the entry is marked FAILED
        // with backoff rather than aborting the table.
        when (entry.tableName) {
            "accounts" -> pushAccounts(entry)
            "customer_locations" -> pushCustomerLocations(entry)
            "user_profile" -> pushUserProfile(entry)
            "customers" -> pushCustomers(entry)
            "org_profile" -> AccountPullHandlers.pushOutboxEntry(this@SyncEngine, entry)
            "org_rates" -> pushOrgRates(entry)
            else -> throw IllegalStateException("No sync handler for table=${entry.tableName}")
        }
    }

    /**
     * Account deletes match on id alone (byAccount = false); the other tables also filter on
     * accountId.
     */
    private suspend fun pushAccounts(entry: SyncOutboxEntry) {
        when (entry.op) {
            "UPSERT" -> upsertRow<SbAccountRow>(entry, "accounts", "Required value was null.", null)
            "DELETE" -> deleteRow(entry, "accounts", false)
            else -> throw IllegalStateException("Unknown op=${entry.op}")
        }
    }

    private suspend fun pushUserProfile(entry: SyncOutboxEntry) {
        when (entry.op) {
            "UPSERT" -> upsertRow<SbUserProfileRow>(entry, "user_profile", "Required value was null.", null)
            "DELETE" -> deleteRow(entry, "user_profile", true)
            else -> throw IllegalStateException("Unknown op=${entry.op}")
        }
    }

    private suspend fun pushCustomers(entry: SyncOutboxEntry) {
        when (entry.op) {
            "UPSERT" -> upsertRow<SbCustomerRow>(entry, "customers", "Missing payloadJson for UPSERT", null)
            "DELETE" -> deleteRow(entry, "customers", true)
            else -> throw IllegalStateException("Unknown op=${entry.op}")
        }
    }

    private suspend fun pushCustomerLocations(entry: SyncOutboxEntry) {
        when (entry.op) {
            "UPSERT" -> upsertRow<SbCustomerLocationRow>(entry, "customer_locations", "Missing payloadJson for UPSERT", null)
            "DELETE" -> deleteRow(entry, "customer_locations", true)
            else -> throw IllegalStateException("Unknown op=${entry.op}")
        }
    }

    /**
     * org_rates accepts only UPSERT; any other op throws and is marked failed. The conflict target
     * is accountId, so the upsert replaces the account's existing rates row.
     */
    private suspend fun pushOrgRates(entry: SyncOutboxEntry) {
        if (entry.op != "UPSERT") throw IllegalStateException("Unknown op=${entry.op}")
        upsertRow<SbOrgRatesRow>(entry, "org_rates", "Required value was null.", "accountId")
    }

    /**
     * Inline and reified so each call site decodes with T's own serializer; missingMessage becomes
     * the exception text when the payload is null.
     */
    private suspend inline fun <reified T : Any> upsertRow(
        entry: SyncOutboxEntry,
        tableName: String,
        missingMessage: String,
        onConflict: String?
    ) {
        val postgrest = SupabaseHolder.client.postgrest
        val row = json.decodeFromString<T>(entry.payloadJson ?: throw IllegalArgumentException(missingMessage))
        // A null onConflict leaves the upsert's conflict target unset.
        postgrest[tableName].upsert(row) { this.onConflict = onConflict }
    }

    /**
     * With byAccount, the delete matches only a row whose accountId and id both equal the entry's.
     */
    private suspend fun deleteRow(entry: SyncOutboxEntry, tableName: String, byAccount: Boolean) {
        SupabaseHolder.client.postgrest[tableName].delete {
            filter {
                if (byAccount) eq("accountId", entry.accountId)
                eq("id", entry.rowId)
            }
        }
    }

    /**
     * Performs a single drain pass over eligible tables.
     *
     * @param accountId Account ID to drain
     * @param limit Maximum number of entries to drain per table
     * @param tables Optional specific tables to drain (null = all)
     */
    suspend fun drainPass(
        accountId: String,
        limit: Int,
        tables: Set<String>?
    ): DrainResult {
        // One timestamp serves the due-row query and the stale threshold for the whole pass;
        // status changes below take fresh clock() values.
        val now = clock()
        val tableErrors = linkedMapOf<String, String>()
        val auth = AuthRepository(SupabaseHolder.client)
        var synced = 0
        var reEnqueued = 0
        // Only the first auth error of a pass triggers a session refresh
        var refreshAttempted = false

        val outboxDao = db.syncOutboxDao()
        // Threshold is 120 s before now. With now = 10:00:00Z it is 09:58:00Z, so rows left
        // IN_FLIGHT before then, for example by a pass that was killed mid-push, are handed back
        // by resetStaleInFlight.
        val staleThreshold = Instant.parse(now).minusSeconds(120).toString()
        val recovered = outboxDao.resetStaleInFlight(accountId, staleThreshold, now)
        if (recovered > 0) Log.w("SyncEngine", "Recovered $recovered stale IN_FLIGHT row(s) → PENDING")

        // Checked once per pass and reused as the force flag of every parent check.
        val isAdmin = isAdminTier()
        if (!isAdmin) {
            val dropped = outboxDao.deleteQueuedForTables(accountId, SyncManifest.TABLE_NAMES.toList())
            if (dropped > 0) Log.i("SyncEngine", "Dropped $dropped queued row(s) for admin-only tables (this session is not admin tier)")
        }

        // Tables go in SYNC_ORDER, so a table listed earlier is drained before later ones in the
        // same pass; a non-null tables set restricts the walk.
        for (tableName in drainOrder) {
            if (tables != null && tableName !in tables) continue
            if (!isAdmin && tableName in SyncManifest.TABLE_NAMES) continue
            // An error outside the per-entry handling, such as in the due-row query or a status
            // update, ends only this table; its message is stored in tableErrors and the loop
            // moves on.
            try {
                // limit caps entries per table per pass, so a large backlog spreads over several
                // passes.
                val dueRows = outboxDao.listDueByTable(accountId, now, tableName, limit)
                if (dueRows.isEmpty()) continue
                Log.d("SyncEngine", "Draining $tableName (${dueRows.size} entries)")

                for (entry in dueRows) {
                    val parentCheck = ensureParentsPushed(accountId, entry, isAdmin)
                    if (parentCheck.reEnqueued) reEnqueued++
                    if (parentCheck.skipReason != null) {
                        Log.w("SyncEngine", "Skipping ${entry.tableName}(${entry.rowId}): ${parentCheck.skipReason}")
                        // retryNow with the current time keeps the skipped entry due, so the next
                        // pass picks it up again.
                        outboxDao.retryNow(entry.id, clock())
                        continue
                    }

                    // Marked IN_FLIGHT before the network call, so a crash mid-push leaves a row
                    // that the stale reset at the start of a later pass recovers.
                    outboxDao.markInFlight(entry.id, clock())
                    try {
                        pushEntry(entry)
                        outboxDao.markDone(entry.id, clock())
                        synced++
                    } catch (e: Throwable) {
                        // Cancellation is rethrown rather than recorded as a push failure; the row
                        // stays IN_FLIGHT until a stale reset.
                        if (e is CancellationException) throw e
                        // recoverPush returns true only when a retry after a session check
                        // succeeded, and that entry then counts as synced.
                        if (recoverPush(entry, e, auth, refreshAttempted) { refreshAttempted = true }) synced++
                    }
                }
                Log.d("SyncEngine", "Finished $tableName")
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                Log.e("SyncEngine", "Table $tableName failed: ${e.message}")
                tableErrors[tableName] = e.message ?: "unknown"
            }
        }
        return DrainResult(synced, tableErrors, reEnqueued)
    }

    private suspend fun recoverPush(
        entry: SyncOutboxEntry,
        error: Throwable,
        auth: AuthRepository,
        refreshAttempted: Boolean,
        onRefreshAttempt: () -> Unit
    ): Boolean {
        val message = error.message
        Log.e("SyncEngine", "Push FAILED for ${entry.tableName} (id=${entry.rowId}): $message", error)
        // Only the first 400 characters of the payload are logged.
        entry.payloadJson?.let { Log.e("SyncEngine", "  payload: ${it.take(400)}") }

        val msg = message ?: ""
        // Auth errors are found by message text. "HTTP 401" or "JWT expired" match; a null message
        // becomes "" and never matches.
        val isAuthError = msg.contains("401") || msg.contains("Unauthorized", ignoreCase = true) ||
            msg.contains("JWT expired", ignoreCase = true) || msg.contains("Invalid JWT", ignoreCase = true)
        // Non-auth errors, and auth errors after this pass's one attempt, go straight to backoff.
        if (!isAuthError || refreshAttempted) {
            markFailedWithBackoff(entry, message ?: "unknown")
            return false
        }

        Log.w("SyncEngine", "Auth error during drain, attempting refresh: $msg")
        // The flag is set before the check, so a failed check still uses up the pass's single
        // attempt.
        onRefreshAttempt()
        // An exception from the session check counts the same as an invalid session.
        val refreshed = try { auth.isSessionValid() } catch (_: Exception) { false }
        if (!refreshed) {
            markFailedWithBackoff(entry, "Auth expired — refresh failed")
            return false
        }
        // The retry runs without a second markInFlight; success marks the entry DONE directly.
        return try {
            pushEntry(entry)
            db.syncOutboxDao().markDone(entry.id, clock())
            true
        } catch (retryError: Throwable) {
            Log.e("SyncEngine", "Retry after refresh also failed: ${retryError.message}")
            markFailedWithBackoff(entry, "Auth expired — retry failed: ${retryError.message}")
            false
        }
    }

    /**
     * Multi‑pass drain — re‑checks parent dependencies and drains again until quiet.
     */
    suspend fun drain(accountId: String, limit: Int): DrainResult {
        // Example: pass 1 syncs 3 and re-enqueues 1 parent, pass 2 syncs 2, pass 3 syncs 0 with
        // nothing re-enqueued. That converges after 3 passes with totalSynced = 5.
        var totalSynced = 0
        val totalErrors = linkedMapOf<String, String>()
        var lastSynced = 0
        var lastReEnqueued = 0
        var passes = 0
        var converged = false

        while (true) {
            passes++
            val result = drainPass(accountId, limit, null)
            totalSynced += result.synced
            // If a table fails in several passes, the later message replaces the earlier one.
            totalErrors.putAll(result.tableErrors)
            lastSynced = result.synced
            lastReEnqueued = result.reEnqueuedParents
            if (lastSynced == 0 && lastReEnqueued == 0) {
                converged = true
                break
            }
            // The sixth pass always ends the loop, even when that pass still made progress.
            if (passes >= 6) break
        }

        if (!converged) {
            Log.w("SyncEngine", "Drain did not converge after $passes passes (last pass: $lastSynced synced, $lastReEnqueued parents re-enqueued)")
            AppLogger.log("network", "Drain hit pass cap (6)")
        }
        if (passes > 1) Log.d("SyncEngine", "Drain converged after $passes passes ($totalSynced records pushed)")
        // synced is summed over all passes, but reEnqueuedParents comes from the last pass only.
        return DrainResult(totalSynced, totalErrors, lastReEnqueued)
    }

    /**
     * The account row is enqueued under an export loader, or when the id is the session account
     * and the hydration check passes; that check uses AppContextHolder.context!!, which throws
     * when the holder's context is null. The remaining tables follow in a fixed order: org
     * profile, org rates, user profiles, customers, then locations, so customers enter the outbox
     * before their locations.
     */
    suspend fun enqueueAllLocalRows(accountId: String) {
        val hasLoader = coroutineContext[ProfileLoader.Key] != null
        if (hasLoader || (AccountPullHandlers.isSessionAccount(accountId) &&
                AccountHydrator.checkHydrated(AppContextHolder.context!!, accountId))
        ) {
            val account = AccountPullHandlers.ensureAccountEntity(this, accountId)
            AccountPullHandlers.enqueueAccountUpsert(this, accountId, account)
        }

        db.orgProfileDao().getCurrentOnce(accountId)?.let {
            AccountPullHandlers.enqueueOrgProfileUpsert(this, accountId, it)
        }
        db.orgRatesDao().getCurrentOnce(accountId)?.let {
            AccountPullHandlers.enqueueOrgRatesUpsert(this, accountId, it)
        }
        db.userProfileDao().listAllActiveOnce(accountId).forEach {
            AccountPullHandlers.enqueueUserProfileUpsert(this, accountId, it)
        }
        db.customerDao().listAllActive(accountId).forEach {
            CustomerSyncSupport.enqueueCustomerUpsert(this, accountId, it)
        }
        db.customerLocationDao().listAllActive(accountId).forEach {
            CustomerSyncSupport.enqueueCustomerLocationUpsert(this, accountId, it)
        }
    }

    suspend fun enqueueGenericDelete(
        accountId: String,
        tableName: String,
        rowId: String,
        changedAt: String?
    ) {
        // Tables in TABLE_NAME_SET always get a DELETE entry; for other tables an existing local
        // row stops the delete here.
        if (tableName !in SyncManifest.TABLE_NAME_SET) {
            // A local row is re-enqueued as an upsert instead of a hard delete
            if (hasLocalRow(accountId, tableName, rowId)) return
            Log.w("SyncEngine", "enqueueGenericDelete: no local row for $tableName($rowId) to tombstone — falling back to hard DELETE (call site should soft-delete)")
        }

        // The entry gets a fresh sync_ id, a null payload, PENDING status and zero attempts;
        // changedAt falls back to now. It goes through enqueueEntry, so export and pull contexts
        // apply.
        val now = clock()
        enqueueEntry(
            SyncOutboxEntry(
                "sync_${UUID.randomUUID()}",
                accountId,
                tableName,
                rowId,
                "DELETE",
                null,
                changedAt ?: now,
                "PENDING",
                0,
                null,
                null,
                now,
                now
            )
        )
    }

    /**
     * Re-enqueues an upsert for the local row if it exists.
     *
     * @return whether a local row was found
     */
    suspend fun hasLocalRow(accountId: String, tableName: String, rowId: String): Boolean {
        // org_profile is looked up by account alone and rowId is ignored; tables not listed here
        // return false and enqueue nothing.
        return when (tableName) {
            "customers" -> db.customerDao().getById(accountId, rowId)
            "customer_locations" -> db.customerLocationDao().getById(accountId, rowId)
            "user_profile" -> db.userProfileDao().getByIdOnce(accountId, rowId)
            "org_profile" -> db.orgProfileDao().getByAccountId(accountId)
            else -> null
        }?.also {
            // Dispatches on entity type to the matching upsert enqueuer, so finding a row always
            // queues it.
            when (it) {
                is CustomerEntity -> CustomerSyncSupport.enqueueCustomerUpsert(this, accountId, it)
                is CustomerLocationEntity -> CustomerSyncSupport.enqueueCustomerLocationUpsert(this, accountId, it)
                is UserProfileEntity -> AccountPullHandlers.enqueueUserProfileUpsert(this, accountId, it)
                is OrgProfileEntity -> AccountPullHandlers.enqueueOrgProfileUpsert(this, accountId, it)
            }
        } != null
    }

    suspend fun isAdminTier(): Boolean {
        val role = try { AuthRepository(SupabaseHolder.client).getRole() } catch (_: Throwable) { null }
        // Returns false only when a role is known and is neither ADMIN nor FOREMAN. For example,
        // "FOREMAN" gives true, any other role name gives false, and a null role or a failed
        // lookup gives true.
        return !(role != null && role != "ADMIN" && role != "FOREMAN")
    }

    /**
     * Marks an entry as FAILED with exponential backoff.
     *
     * @param entry The entry to mark failed
     * @param message Error message
     */
    private suspend fun markFailedWithBackoff(entry: SyncOutboxEntry, message: String) {
        // Wait in minutes is 2^(attempt-1), capped at 15 or at 360 for permission refusals; the
        // first attempt always waits 1. Normal: attempt 2 waits 2, 4 waits 8, 5 waits min(16, 15)
        // = 15. Refusal: attempt 9 waits 256, 10 waits min(512, 360) = 360.
        val now = clock()
        val nextAttemptAt = Instant.parse(now)
        val attempt = entry.attemptCount + 1
        val isRefusal = RlsErrorClassifier.isPermissionError(message)
        var waitMinutes = if (isRefusal) 360L else 15L
        if (attempt <= 1) {
            waitMinutes = 1L
        } else if (attempt <= 62) {
            waitMinutes = minOf(1L shl (attempt - 1), waitMinutes)
        }
        val next = nextAttemptAt.plusSeconds(waitMinutes * 60).toString()

        if (isRefusal) Log.w("SyncEngine", "REFUSED ${entry.tableName}(${entry.rowId}) — next attempt $next: $message")
        // The attempt count increment is left to markFailed; here it only sets the next due time.
        db.syncOutboxDao().markFailed(entry.id, message, now, next)
    }

    /**
     * Enqueues an outbox entry, or hands it to the export tracker when one is in the coroutine context.
     * Pull-originated writes are not enqueued.
     *
     * @param entry The entry to enqueue
     */
    private suspend fun enqueueEntry(entry: SyncOutboxEntry) {
        // The export tracker is checked first, so an export inside a pull-originated context still
        // collects the entry.
        val profileLoader = coroutineContext[ProfileLoader.Key]
        if (profileLoader != null) {
            profileLoader.tracker.add(entry)
            return
        }
        val pullContext = coroutineContext[PullOriginContext.Key]
        if (pullContext != null) {
            Log.d("SyncEngine", "Outbox enqueue suppressed (pull-originated write): ${entry.tableName}(${entry.rowId}) op=${entry.op}")
            return
        }
        db.syncOutboxDao().upsert(entry)
    }

    /** enqueueGenericDelete under the name its compiled state machine (SyncUpsertContinuation) calls. */
    suspend fun enqueueDelete(accountId: String, tableName: String, rowId: String, changedAt: String?) =
        enqueueGenericDelete(accountId, tableName, rowId, changedAt)

    /** enqueueEntry under the names the account and customer enqueuers call it by. */
    internal suspend fun enqueue(entry: SyncOutboxEntry) = enqueueEntry(entry)

    internal suspend fun enqueueCustomerEntry(entry: SyncOutboxEntry) = enqueueEntry(entry)

    /**
     * Adds UPSERT entries for the account's bottom bar and dashboard buttons to the tracker.
     *
     * @param accountId The account ID
     * @param tracker Export tracker
     */
    suspend fun enqueueButtonsForAccount(accountId: String, tracker: ExportTracker) {
        // Buttons go straight to the tracker through the companion's enqueueUpsert, bypassing
        // enqueueEntry, so the coroutine context plays no part; each payload is the serialized
        // entity.
        db.bottomBarButtonDao().listByAccount(accountId).forEach { button ->
            enqueueUpsert(
                engine = this,
                tracker = tracker,
                accountId = accountId,
                tableName = "bottom_bar_buttons",
                rowId = button.id,
                payloadJson = json.encodeToString(BottomBarButtonEntity.serializer(), button)
            )
        }
        db.dashboardButtonDao().listByAccount(accountId).forEach { button ->
            enqueueUpsert(
                engine = this,
                tracker = tracker,
                accountId = accountId,
                tableName = "dashboard_buttons",
                rowId = button.id,
                payloadJson = json.encodeToString(DashboardButtonEntity.serializer(), button)
            )
        }
    }
    /**
     * Hands every live row of the account (group) to [tracker] instead of the outbox: the upserts
     * a bootstrap upload would queue, then the account's buttons. BackupExporter runs it inside one
     * transaction.
     */
    suspend fun exportSnapshot(groupId: String, tracker: ExportTracker) =
        withContext(ProfileLoader(tracker)) {
            // Runs inside the ProfileLoader context, so enqueueAllLocalRows sees the loader,
            // includes the account row, and every enqueue lands in the tracker.
            enqueueAllLocalRows(groupId)
            enqueueButtonsForAccount(groupId, tracker)
        }

    companion object SyncOutboxDrainerCompanion {
        private val accountTables = setOf("bottom_bar_buttons", "dashboard_buttons")
        private val unfilteredTables: Set<String> = emptySet()
        /**
         * With unfilteredTables empty this is all of SYNC_ORDER, followed by any account tables it
         * does not already list.
         */
        private val adminOnlyTables: List<String> = SyncManifest.SYNC_ORDER.filter { it !in unfilteredTables }
            .let { ordered -> ordered + accountTables.filter { it !in ordered } }
        private val parentTables: Map<String, List<ParentRef>> = mapOf(
            "customer_locations" to listOf(ParentRef())
        )
        private val drainOrder: List<String> = SyncManifest.SYNC_ORDER

        /** The tables a backup archive holds, each with an entry even when it has no rows. */
        val exportTables: List<String> get() = drainOrder + accountTables.filter { it !in drainOrder }

        /**
         * Builds an UPSERT entry with an export_ id, PENDING status and the engine's clock time,
         * and adds it to the tracker without touching the outbox.
         */
        fun enqueueUpsert(
            engine: SyncEngine,
            tracker: ExportTracker,
            accountId: String,
            tableName: String,
            rowId: String,
            payloadJson: String
        ) {
            val now = engine.clock()
            tracker.add(
                SyncOutboxEntry(
                    "export_${UUID.randomUUID()}",
                    accountId,
                    tableName,
                    rowId,
                    "UPSERT",
                    payloadJson,
                    now,
                    "PENDING",
                    0,
                    null,
                    null,
                    now,
                    now
                )
            )
        }
    }
}
