/*
 * Decides whether the account holder's profile needs re-keying and, when it does, rewrites local
 * user profiles and queues each change with the sync engine. repairOwnerProfile reads the active
 * rows and hands them to the pure promoteIfNeeded. It writes only when that returns PromotedOwner,
 * and any other outcome goes straight back to the caller. Writes run in a fixed order: the new
 * accountId row first, then the soft-deletes of the old rows.
 */
package sync

import android.util.Log
import com.example.ellevel.data.sync.AccountPullHandlers
import room.AppDatabase
import room.users.UserProfileEntity
import sync2.SyncEngine

/**
 * Self-healing repair of the account holder's profile.
 *
 * Only when this device's resolved auth user is the account holder and no active profile has
 * `id == accountId`: the latest owner-role profile is re-keyed onto `accountId`, upserted and
 * queued for push; every old owner-role row is then soft-deleted and queued for push as well.
 *
 * Every predicate is **derived from current data** rather than a stored "completed" flag, so the
 * repair is safe to **re-run**: once healed, an active profile with `id == accountId` exists and
 * the result is [NoChange].
 */
internal object AccountHolderRepair {

    /**
     * Repairs the owner profile onto [accountId] if — and only if — it is currently broken, and
     * enqueues the changes for push. Otherwise returns the outcome of [promoteIfNeeded] unchanged.
     */
    suspend fun repairOwnerProfile(
        database: AppDatabase,
        syncEngine: SyncEngine,
        accountId: String,
        resolvedAuthUserId: String?,
        clock: () -> String,
    ): RepairOutcome {
        val rows = database.userProfileDao().listAllActiveOnce(accountId)
        val outcome = promoteIfNeeded(rows, accountId, resolvedAuthUserId)
        // Every Skipped or NoChange path returns here before clock() is read or anything is
        // written.
        if (outcome !is PromotedOwner) return outcome
        val now = clock()
        val ownerId = accountId

        // Re-key the chosen profile onto the account id and queue it for push.
        val original = outcome.promoted
        // Keeps the chosen row's other fields and its creation time, stamps the shared now, and
        // clears deletedAt so the re-keyed row is active.
        val promoted = original.copy(
            id = ownerId,
            createdAt = original.createdAt,
            updatedAt = now,
            deletedAt = null,
        )
        database.userProfileDao().upsert(promoted)
        AccountPullHandlers.enqueueUserProfileUpsert(
            syncEngine = syncEngine,
            ownerUserId = ownerId,
            upsert = promoted,
        )
        // superseded holds every owner-role row, including the one just copied. None of them has
        // id == accountId, which promoteIfNeeded checked, so soft-deleting them never touches the
        // new row.
        outcome.superseded.forEach { row: UserProfileEntity ->
            database.userProfileDao().softDelete(ownerId, id = row.id, now = now)
            // The re-read lets the pushed row carry the stored deletion state. A row that can't be
            // read back is soft-deleted locally but not queued.
            val superseded = database.userProfileDao().getByIdOnce(ownerId, row.id)
            if (superseded != null) {
                AccountPullHandlers.enqueueUserProfileUpsert(
                    syncEngine = syncEngine,
                    ownerUserId = ownerId,
                    upsert = superseded,
                )
            }
        }
        Log.i("AccountHolderRepair", "Promoted ${outcome.promoted.id} -> $ownerId, superseded ${outcome.superseded.size} row(s)")
        return outcome
    }

    /**
     * Pure decision. Returns the profile to promote together with all owner-role rows it
     * supersedes, or the outcome that short-circuits before any write.
     */
    internal fun promoteIfNeeded(
        rows: List<UserProfileEntity>,
        accountId: String,
        resolvedAuthUserId: String?,
    ): RepairOutcome = when {
        resolvedAuthUserId == null -> Skipped("auth id not resolved yet")
        resolvedAuthUserId != accountId -> Skipped("not the owner's device")
        // Any active row already keyed on accountId, whatever its role, means the repair has been
        // done.
        rows.any { it.id == accountId } -> NoChange
        else -> {
            // Role matching ignores case and surrounding blanks, so " Owner " counts.
            val owners = rows.filter { it.role.trim().equals("owner", ignoreCase = true) }
            if (owners.isEmpty()) {
                Skipped("no owner-role profile to promote")
            } else {
                // updatedAt is compared first and createdAt breaks ties, both as strings in
                // natural order. The !! holds because owners is non-empty. For owners A(updatedAt
                // "b") and B(updatedAt "a"), A is promoted and superseded is [A, B].
                val promoted = owners.maxWithOrNull(
                    compareBy<UserProfileEntity>({ it.updatedAt }, { it.createdAt }),
                )!!
                PromotedOwner(promoted = promoted, superseded = owners)
            }
        }
    }
}
