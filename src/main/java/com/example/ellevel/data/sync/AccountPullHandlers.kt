/*
 * Keeps the account-level rows in Room in step with the Supabase tables accounts, org_profile,
 * org_rates and user_profile. Local edits become wire rows, are serialized to JSON and are queued
 * as PENDING outbox entries; each child row first makes sure an accounts entry for the same
 * account is queued. Pulls fetch the account's remote rows since a watermark, insert rows missing
 * locally and merge the rest field by field through the SyncPuller helpers. The org_profile push
 * decodes a queued payload, uploads a local logo file when needed, writes the remote URL back to
 * Room and then upserts or deletes on the server. A ProfileLoader element in the coroutine context
 * turns off both the hydration check and the Room write of a fallback account.
 */
package com.example.ellevel.data.sync

import android.util.Log
import com.ellevel.app.App
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import kotlin.coroutines.coroutineContext
import app.auth.offline.OfflineIdentityManager
import room.accounts.AccountEntity
import room.org.OrgProfileEntity
import room.org.OrgRatesEntity
import room.sync.SyncOutboxEntry
import room.users.UserProfileEntity
import java.util.UUID
import app.supabase.SupabaseHolder
import sync.StorageRepo
import sync2.AccountHydrator
import sync2.ProfileLoader
import sync2.SyncEngine
import sync2.SyncPuller

/**
 * Supabase ↔ Room mirrors for the account-level rows (accounts, org_profile,
 * org_rates, user_profile): outbox enqueueing, pulls with a column-level merge
 * against the local rows, and the org_profile push.
 */

internal suspend fun SyncEngine.enqueueAccountUpsert(accountId: String, account: AccountEntity) {
    // The outbox entry is keyed by accountId but takes its rowId from the entity, so the two must
    // agree; a mismatch throws IllegalArgumentException before anything is queued. Unlike the
    // child enqueuers, this one does not call ensureAccountEnqueued, because it produces the entry
    // that call looks for.
    require(account.id == accountId) { "AccountEntity.id does not match accountId" }
    val row = SbAccountRow(
        id = account.id,
        email = account.email,
        ownerName = account.ownerName,
        businessName = account.businessName,
        phone = account.phone,
        website = account.website,
        street = account.street,
        city = account.city,
        stateCode = account.stateCode,
        zip = account.zip,
        logoUrl = account.logoUrl,
        createdAt = account.createdAt,
        updatedAt = account.updatedAt,
        deletedAt = account.deletedAt
    )
    // One clock reading fills both timestamp slots of the entry, while the entry's version field
    // carries the row's own updatedAt rather than the queue time. Each call mints a fresh "sync_"
    // id, so enqueueing the same account twice yields two separate entries.
    val now = clock()
    enqueue(
        SyncOutboxEntry(
            "sync_" + UUID.randomUUID(), accountId, "accounts", row.id, "UPSERT",
            json.encodeToString(SbAccountRow.serializer(), row), row.updatedAt, "PENDING", 0, null, null, now, now
        )
    )
}

/**
 * Queues an org_profile UPSERT after making sure the parent accounts entry exists; the Boolean
 * showEstimateBreakdown goes out as an int flag, so true becomes 1 and false becomes 0.
 */
internal suspend fun SyncEngine.enqueueOrgProfileUpsert(accountId: String, profile: OrgProfileEntity) {
    require(profile.accountId == accountId) { "OrgProfileEntity.accountId does not match accountId" }
    // Runs before the child entry is built and enqueued, so any accounts entry it queues enters
    // the outbox ahead of this one.
    ensureAccountEnqueued(accountId)
    val row = SbOrgProfileRow(
        id = profile.id,
        accountId = profile.accountId,
        businessName = profile.businessName,
        phone = profile.phone,
        website = profile.website,
        address1 = profile.address1,
        address2 = profile.address2,
        city = profile.city,
        state = profile.state,
        zip = profile.zip,
        logoUri = profile.logoUri,
        createdAt = profile.createdAt,
        updatedAt = profile.updatedAt,
        deletedAt = profile.deletedAt,
        showEstimateBreakdown = if (profile.showEstimateBreakdown) 1 else 0
    )
    val now = clock()
    val entry = SyncOutboxEntry(
        "sync_" + UUID.randomUUID(), accountId, "org_profile", row.id, "UPSERT",
        json.encodeToString(SbOrgProfileRow.serializer(), row), row.updatedAt, "PENDING", 0, null, null, now, now
    )
    enqueue(entry)
}

/**
 * Same shape as the org_profile enqueuer, applied to the org_rates row: the accountId check, the
 * parent accounts entry, then a JSON payload in which depositAutoApply is sent as 1 or 0. This row
 * carries no deletedAt, so rates are queued here only as an upsert.
 */
internal suspend fun SyncEngine.enqueueOrgRatesUpsert(accountId: String, rates: OrgRatesEntity) {
    require(rates.accountId == accountId) { "OrgRatesEntity.accountId does not match accountId" }
    ensureAccountEnqueued(accountId)
    val row = SbOrgRatesRow(
        id = rates.id,
        accountId = rates.accountId,
        salesTaxPct = rates.salesTaxPct,
        materialMarkupPct = rates.materialMarkupPct,
        materialWastePct = rates.materialWastePct,
        mileageRate = rates.mileageRate,
        mileageUnit = rates.mileageUnit,
        defaultLaborRate = rates.defaultLaborRate,
        billingIncrementMin = rates.billingIncrementMin,
        depositAutoApply = if (rates.depositAutoApply) 1 else 0,
        createdAt = rates.createdAt,
        updatedAt = rates.updatedAt
    )
    val now = clock()
    val entry = SyncOutboxEntry(
        "sync_" + UUID.randomUUID(), accountId, "org_rates", row.id, "UPSERT",
        json.encodeToString(SbOrgRatesRow.serializer(), row), row.updatedAt, "PENDING", 0, null, null, now, now
    )
    enqueue(entry)
}

/**
 * Same shape again for user_profile; name, role and email are copied as they stand, with no
 * conversion.
 */
internal suspend fun SyncEngine.enqueueUserProfileUpsert(accountId: String, profile: UserProfileEntity) {
    require(profile.accountId == accountId) { "UserProfileEntity.accountId does not match accountId" }
    ensureAccountEnqueued(accountId)
    val row = SbUserProfileRow(
        id = profile.id,
        accountId = profile.accountId,
        name = profile.name,
        role = profile.role,
        email = profile.email,
        createdAt = profile.createdAt,
        updatedAt = profile.updatedAt,
        deletedAt = profile.deletedAt
    )
    val now = clock()
    val entry = SyncOutboxEntry(
        "sync_" + UUID.randomUUID(), accountId, "user_profile", row.id, "UPSERT",
        json.encodeToString(SbUserProfileRow.serializer(), row), row.updatedAt, "PENDING", 0, null, null, now, now
    )
    enqueue(entry)
}

/**
 * Makes sure an `accounts` outbox entry is pending for [accountId] before a child row is enqueued.
 */
internal suspend fun SyncEngine.ensureAccountEnqueued(accountId: String) {
    // A child write for an account other than the session's leaves the outbox untouched. With no
    // session and no active offline identity, the check passes and the steps below run.
    if (!isCurrentSessionAccount(accountId)) return
    // Outside a ProfileLoader context, the account must already be hydrated on this device;
    // otherwise the call logs and returns, and the caller still queues its child entry without a
    // parent entry. Inside that context, the hydration check is not made.
    if (coroutineContext[ProfileLoader.Key] == null) {
        val hydrated = AccountHydrator.checkHydrated(App.context, accountId)
        if (!hydrated) {
            Log.d("SyncFoundation", "ensureAccountEnqueued skipped: account $accountId not hydrated yet")
            return
        }
    }
    // The far-future cutoff makes every accounts entry for this account count, whatever its due
    // time, and a limit of 1 is enough because only whether one exists matters.
    val pending = database.syncOutboxDao().listDueByTable(accountId, "9999-12-31T23:59:59Z", "accounts", 1)
    // An existing entry already carries the account, so no second one is queued; this keeps
    // repeated child edits from piling up accounts entries.
    if (pending.isNotEmpty()) return
    // Reads the Room account, or builds a fallback from the session email when none exists, so
    // there is always an entity to serialize.
    val account = ensureAccountEntity(accountId)
    enqueueAccountUpsert(accountId, account)
}

/**
 * True when no signed-in or offline identity is known, or when it matches [accountId].
 */
fun isCurrentSessionAccount(accountId: String): Boolean {
    // Any throw while reading the Supabase session counts as having no session, so the check falls
    // back to the offline identity instead of failing.
    val sessionUserId = try {
        SupabaseHolder.client.auth.currentSessionOrNull()?.user?.id
    } catch (_: Throwable) {
        null
    }
    // The offline identity counts only while OfflineIdentityManager reports it active, so a stored
    // but inactive identity is ignored. A Supabase session user id always takes precedence over
    // it.
    val resolved = sessionUserId
        ?: OfflineIdentityManager.getIdentity()?.takeIf { OfflineIdentityManager.isOfflineMode() }?.userId
    return resolved == null || resolved == accountId
}

/**
 * Mirrors the remote accounts row whose id equals accountId into Room and returns a pair whose
 * first value counts the rows inserted or merged; the second value is always 0 here, as in the
 * other pull functions.
 */
internal suspend fun pullAccounts(
    puller: SyncPuller,
    accountId: String,
    watermark: String?
): Pair<Int, Int> {
        val rows = SupabaseHolder.client.from("accounts").select {
            filter {
                eq("id", accountId)
                // The watermark filter is inclusive, so a row stamped exactly at the watermark is
                // fetched again on the next pull; a null watermark drops the filter and fetches
                // every row for the account.
                watermark?.let { gte("serverUpdatedAt", it) }
            }
        }.decodeList<SbAccountRow>()

        // Receives the whole fetched list before any merge runs, including rows the loop then
        // skips as echoes or by the later checks.
        puller.advanceWatermark(rows)

        var upserts = 0
        for (sb in rows) {
            val local = puller.db.accountDao().getById(sb.id)
            // A row with no local copy is written exactly as it arrived, remote lastModifiedBy
            // fields included, with no merge.
            if (local == null) {
                puller.db.accountDao().upsert(sb.toAccountEntity())
                upserts++
                continue
            }
            // Skip our own echoed write
            if (puller.isEchoOfOwnWrite(local.updatedAt, sb.updatedAt, sb.lastModifiedByUserId)) continue

            if (SyncPuller.isStaleRemote(sb.updatedAt, local.updatedAt, sb.lastModifiedByRole, local.lastModifiedByRole)) continue

            // COLUMN-LEVEL LWW
            val remoteWins = SyncPuller.remoteWins(
                localUpdatedAt = local.updatedAt, remoteUpdatedAt = sb.updatedAt,
                localAuthority = local.lastModifiedByRole, remoteAuthority = sb.lastModifiedByRole,
                localTieBreaker = local.lastModifiedByUserId, remoteTieBreaker = sb.lastModifiedByUserId
            )
            // pickWinner chooses each field on its own from the two values and the two sides'
            // updatedAt, role and user id, so one record can end up mixing local and remote
            // fields. The bookkeeping fields follow fixed rules: updatedAt becomes the larger of
            // the two, and a deletedAt set on either side survives because a null remote value
            // keeps the local one. The lastModifiedBy pair comes wholly from the side remoteWins
            // picked, so the role and the user id always name the same writer.
            val merged = local.copy(
                email = SyncPuller.pickWinner(local.email, sb.email, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                ownerName = SyncPuller.pickWinner(local.ownerName, sb.ownerName, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                businessName = SyncPuller.pickWinner(local.businessName, sb.businessName, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                phone = SyncPuller.pickWinner(local.phone, sb.phone, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                website = SyncPuller.pickWinner(local.website, sb.website, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                street = SyncPuller.pickWinner(local.street, sb.street, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                city = SyncPuller.pickWinner(local.city, sb.city, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                stateCode = SyncPuller.pickWinner(local.stateCode, sb.stateCode, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                zip = SyncPuller.pickWinner(local.zip, sb.zip, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                logoUrl = SyncPuller.pickWinner(local.logoUrl, sb.logoUrl, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                updatedAt = maxOf(local.updatedAt, sb.updatedAt),
                deletedAt = sb.deletedAt ?: local.deletedAt,
                lastModifiedByRole = if (remoteWins) sb.lastModifiedByRole else local.lastModifiedByRole,
                lastModifiedByUserId = if (remoteWins) sb.lastModifiedByUserId else local.lastModifiedByUserId
            )
            // Counted as an upsert even when every field kept its local value, because the merged
            // row is always written.
            puller.db.accountDao().upsert(merged)
            upserts++
        }
        return Pair(upserts, 0)
}

/**
 * Follows the accounts pull but filters on accountId and has no isStaleRemote step: after the
 * echo check, every remaining row is merged.
 */
internal suspend fun pullOrgProfiles(
    puller: SyncPuller,
    accountId: String,
    watermark: String?
): Pair<Int, Int> {
        val rows = SupabaseHolder.client.from("org_profile").select {
            filter {
                eq("accountId", accountId)
                watermark?.let { gte("serverUpdatedAt", it) }
            }
        }.decodeList<SbOrgProfileRow>()

        puller.advanceWatermark(rows)
        var upserts = 0
        for (sb in rows) {
            // The local row is looked up by accountId, not by the remote row's id, so every
            // fetched row is compared against the same single local row; with two rows fetched,
            // the first may insert it and the second is then merged into it.
            val local = puller.db.orgProfileDao().getByAccountId(accountId)
            if (local == null) {
                puller.db.orgProfileDao().upsert(sb.toOrgProfileEntity())
                upserts++
                continue
            }
            if (puller.isEchoOfOwnWrite(local.updatedAt, sb.updatedAt, sb.lastModifiedByUserId)) continue
            val remoteWins = SyncPuller.remoteWins(local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId)
            // Role and user id for the merged row come from one remoteWins call;
            // showEstimateBreakdown is turned into a Boolean before comparison, so remote values 1
            // and 2 both read as true.
            val merged = local.copy(
                businessName = SyncPuller.pickWinner(local.businessName, sb.businessName, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                phone = SyncPuller.pickWinner(local.phone, sb.phone, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                website = SyncPuller.pickWinner(local.website, sb.website, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                address1 = SyncPuller.pickWinner(local.address1, sb.address1, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                address2 = SyncPuller.pickWinner(local.address2, sb.address2, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                city = SyncPuller.pickWinner(local.city, sb.city, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                state = SyncPuller.pickWinner(local.state, sb.state, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                zip = SyncPuller.pickWinner(local.zip, sb.zip, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                logoUri = SyncPuller.pickWinner(local.logoUri, sb.logoUri, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                showEstimateBreakdown = SyncPuller.pickWinner(local.showEstimateBreakdown, sb.showEstimateBreakdown != 0, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                updatedAt = maxOf(local.updatedAt, sb.updatedAt),
                deletedAt = sb.deletedAt ?: local.deletedAt,
                lastModifiedByRole = if (remoteWins) sb.lastModifiedByRole else local.lastModifiedByRole,
                lastModifiedByUserId = if (remoteWins) sb.lastModifiedByUserId else local.lastModifiedByUserId
            )
            puller.db.orgProfileDao().upsert(merged)
            upserts++
        }
        return Pair(upserts, 0)
}

/**
 * Same flow as the org_profile pull, applied to org_rates. This merge has no deletedAt field, and
 * depositAutoApply is compared as a Boolean after any non-zero remote int is mapped to true.
 */
internal suspend fun pullOrgRates(
    puller: SyncPuller,
    accountId: String,
    watermark: String?
): Pair<Int, Int> {
        val rows = SupabaseHolder.client.from("org_rates").select {
            filter {
                eq("accountId", accountId)
                watermark?.let { gte("serverUpdatedAt", it) }
            }
        }.decodeList<SbOrgRatesRow>()

        puller.advanceWatermark(rows)
        var upserts = 0
        for (sb in rows) {
            // As with org_profile, the lookup is by accountId, so all fetched rate rows merge into
            // the one local row for the account, and the last row processed has the final say
            // among them.
            val local = puller.db.orgRatesDao().getByAccountId(accountId)
            if (local == null) {
                puller.db.orgRatesDao().upsert(sb.toOrgRatesEntity())
                upserts++
                continue
            }
            if (puller.isEchoOfOwnWrite(local.updatedAt, sb.updatedAt, sb.lastModifiedByUserId)) continue
            val remoteWins = SyncPuller.remoteWins(local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId)
            val merged = local.copy(
                salesTaxPct = SyncPuller.pickWinner(local.salesTaxPct, sb.salesTaxPct, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                materialMarkupPct = SyncPuller.pickWinner(local.materialMarkupPct, sb.materialMarkupPct, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                materialWastePct = SyncPuller.pickWinner(local.materialWastePct, sb.materialWastePct, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                mileageRate = SyncPuller.pickWinner(local.mileageRate, sb.mileageRate, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                mileageUnit = SyncPuller.pickWinner(local.mileageUnit, sb.mileageUnit, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                defaultLaborRate = SyncPuller.pickWinner(local.defaultLaborRate, sb.defaultLaborRate, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                billingIncrementMin = SyncPuller.pickWinner(local.billingIncrementMin, sb.billingIncrementMin, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                depositAutoApply = SyncPuller.pickWinner(local.depositAutoApply, sb.depositAutoApply != 0, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                updatedAt = maxOf(local.updatedAt, sb.updatedAt),
                lastModifiedByRole = if (remoteWins) sb.lastModifiedByRole else local.lastModifiedByRole,
                lastModifiedByUserId = if (remoteWins) sb.lastModifiedByUserId else local.lastModifiedByUserId
            )
            puller.db.orgRatesDao().upsert(merged)
            upserts++
        }
        return Pair(upserts, 0)
}

/**
 * Same flow for user_profile rows, except that the local copy is looked up by remote id within the
 * account, so several profiles for one account stay apart.
 */
internal suspend fun pullUserProfiles(
    puller: SyncPuller,
    accountId: String,
    watermark: String?
): Pair<Int, Int> {
        val rows = SupabaseHolder.client.from("user_profile").select {
            filter {
                eq("accountId", accountId)
                watermark?.let { gte("serverUpdatedAt", it) }
            }
        }.decodeList<SbUserProfileRow>()

        puller.advanceWatermark(rows)
        var upserts = 0
        for (sb in rows) {
            val local = puller.db.userProfileDao().getByIdOnce(accountId, sb.id)
            if (local == null) {
                puller.db.userProfileDao().upsert(sb.toUserProfileEntity())
                upserts++
                continue
            }
            if (puller.isEchoOfOwnWrite(local.updatedAt, sb.updatedAt, sb.lastModifiedByUserId)) continue
            val remoteWins = SyncPuller.remoteWins(local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId)
            val merged = local.copy(
                name = SyncPuller.pickWinner(local.name, sb.name, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                role = SyncPuller.pickWinner(local.role, sb.role, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                email = SyncPuller.pickWinner(local.email, sb.email, local.updatedAt, sb.updatedAt, local.lastModifiedByRole, sb.lastModifiedByRole, local.lastModifiedByUserId, sb.lastModifiedByUserId),
                updatedAt = maxOf(local.updatedAt, sb.updatedAt),
                deletedAt = sb.deletedAt ?: local.deletedAt,
                lastModifiedByRole = if (remoteWins) sb.lastModifiedByRole else local.lastModifiedByRole,
                lastModifiedByUserId = if (remoteWins) sb.lastModifiedByUserId else local.lastModifiedByUserId
            )
            puller.db.userProfileDao().upsert(merged)
            upserts++
        }
        return Pair(upserts, 0)
}

/**
 * Copies the wire row field for field into a Room entity and keeps the remote lastModifiedBy role
 * and user id, so later merges compare against them.
 */
internal fun SbAccountRow.toAccountEntity() = AccountEntity(
    id = id,
    email = email,
    ownerName = ownerName,
    businessName = businessName,
    phone = phone,
    website = website,
    street = street,
    city = city,
    stateCode = stateCode,
    zip = zip,
    logoUrl = logoUrl,
    createdAt = createdAt,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    lastModifiedByRole = lastModifiedByRole,
    lastModifiedByUserId = lastModifiedByUserId
)

/**
 * Only showEstimateBreakdown changes type: any non-zero int becomes true, so 0 maps to false and 1
 * or 5 map to true.
 */
internal fun SbOrgProfileRow.toOrgProfileEntity() = OrgProfileEntity(
    id = id,
    accountId = accountId,
    businessName = businessName,
    phone = phone,
    website = website,
    address1 = address1,
    address2 = address2,
    city = city,
    state = state,
    zip = zip,
    logoUri = logoUri,
    createdAt = createdAt,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    showEstimateBreakdown = showEstimateBreakdown != 0, // int flag -> Boolean
    lastModifiedByRole = lastModifiedByRole,
    lastModifiedByUserId = lastModifiedByUserId
)

/**
 * depositAutoApply is the only converted field, with non-zero meaning true; no deletedAt is set on
 * this path.
 */
internal fun SbOrgRatesRow.toOrgRatesEntity() = OrgRatesEntity(
    id = id,
    accountId = accountId,
    salesTaxPct = salesTaxPct,
    materialMarkupPct = materialMarkupPct,
    materialWastePct = materialWastePct,
    mileageRate = mileageRate,
    mileageUnit = mileageUnit,
    defaultLaborRate = defaultLaborRate,
    billingIncrementMin = billingIncrementMin,
    depositAutoApply = depositAutoApply != 0, // int flag -> Boolean
    createdAt = createdAt,
    updatedAt = updatedAt,
    lastModifiedByRole = lastModifiedByRole,
    lastModifiedByUserId = lastModifiedByUserId
)

/**
 * A straight field copy with no type changes; the lastModifiedBy pair is taken from the remote
 * row.
 */
internal fun SbUserProfileRow.toUserProfileEntity() = UserProfileEntity(
    id = id,
    accountId = accountId,
    name = name,
    role = role,
    email = email,
    createdAt = createdAt,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    lastModifiedByRole = lastModifiedByRole,
    lastModifiedByUserId = lastModifiedByUserId
)

/**
 * Returns the Room account for accountId when one exists. Otherwise it builds a fallback that
 * carries only the id, the session email and the current clock as createdAt and updatedAt, with
 * every profile field null.
 */
internal suspend fun SyncEngine.ensureAccountEntity(accountId: String): AccountEntity {
    database.accountDao().getById(accountId)?.let { return it }
    val now = clock()
        // A throw while reading the session leaves the email null instead of failing the call.
        val email = try {
            SupabaseHolder.client.auth.currentSessionOrNull()?.user?.email
        } catch (_: Throwable) {
            null
        }
        val fallback = AccountEntity(
            id = accountId,
            email = email,
            ownerName = null,
            businessName = null,
            phone = null,
            website = null,
            street = null,
            city = null,
            stateCode = null,
            zip = null,
            logoUrl = null,
            createdAt = now,
            updatedAt = now,
            deletedAt = null
        )
    // No Room write while the ProfileLoader context element is present.
    if (coroutineContext[ProfileLoader.Key] != null) {
        // The fallback is handed back unsaved, so a later call without that context element finds
        // nothing in Room and builds a new fallback from a new clock reading.
        return fallback
    }
    // Once stored, this fallback is what later calls return from Room, instead of building
    // another.
    database.accountDao().upsert(fallback)
    return fallback
}

/**
 * Sends one queued outbox entry to the org_profile table; the payload is always decoded as an
 * org_profile row, and any op other than UPSERT or DELETE throws IllegalStateException.
 */
internal suspend fun SyncEngine.pushOutboxEntry(entry: SyncOutboxEntry) {
    val postgrest = SupabaseHolder.client.postgrest
    when (entry.op) {
        "UPSERT" -> {
            // requireNotNull throws IllegalArgumentException when an UPSERT entry has no payload,
            // before any upload is tried.
            val sbRowJson = json.decodeFromString<SbOrgProfileRow>(requireNotNull(entry.payloadJson))
            var sbRow = sbRowJson
            
            // Upload a local logo file before pushing the row
            if (StorageRepo.isLocalPath(sbRow.logoUri)) {
                val localFile = StorageRepo.resolveToLocalFile(App.context, sbRow.logoUri!!)
                if (localFile != null) {
                    // On a successful upload, both the outgoing row and the Room org_profile
                    // switch to the remote URL, so a later enqueue built from Room carries the URL
                    // instead of the local path.
                    val remoteUrl = StorageRepo.uploadLogo(sbRow.accountId, localFile)
                    if (remoteUrl != null) {
                        sbRow = sbRow.copy(logoUri = remoteUrl)
                        val orgDao = database.orgProfileDao()
                        val local = orgDao.getByAccountId(sbRow.accountId)
                        // Only the logoUri of the account's current Room row changes; if no local
                        // row exists, the URL still goes out in the pushed row.
                        if (local != null) orgDao.upsert(local.copy(logoUri = remoteUrl))
                    }
                } else {
                    // When the value is a local path but no file resolves for it, the server
                    // receives null in place of that path.
                    Log.w("SyncFoundation", "Local logo file missing, pushing null: ${sbRow.logoUri}")
                    sbRow = sbRow.copy(logoUri = null)
                }
            }

            // With onConflict on accountId, the server updates the account's existing org_profile
            // row instead of inserting a second one, whatever the row id.
            postgrest.from("org_profile").upsert(listOf(sbRow)) {
                onConflict = "accountId"
            }
        }

        "DELETE" -> {
            // Both filters must match, so a DELETE whose rowId does not belong to the entry's
            // account removes nothing.
            postgrest.from("org_profile").delete {
                filter { 
                    eq("accountId", entry.accountId)
                    eq("id", entry.rowId) 
                }
            }
        }

        else -> error("Unknown op=${entry.op}")
    }
}
