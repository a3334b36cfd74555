/*
 * The account-level sync helpers of AccountPullHandlers.kt under the object name their callers
 * (SyncEngine, AuthGate) use; each member hands on to the engine extension or the table puller of
 * the same name. They are static for the compiled state machines of these suspend functions
 * (sync2's *Continuation classes), which call them through the class.
 */
package com.example.ellevel.data.sync

import room.accounts.AccountEntity
import room.org.OrgProfileEntity
import room.org.OrgRatesEntity
import room.sync.SyncOutboxEntry
import room.users.UserProfileEntity
import sync2.SyncEngine
import sync2.SyncPuller

object AccountPullHandlers {
    @JvmStatic
    suspend fun enqueueAccountUpsert(engine: SyncEngine, accountId: String, account: AccountEntity) =
        engine.enqueueAccountUpsert(accountId, account)

    @JvmStatic
    suspend fun enqueueOrgProfileUpsert(engine: SyncEngine, accountId: String, profile: OrgProfileEntity) =
        engine.enqueueOrgProfileUpsert(accountId, profile)

    @JvmStatic
    suspend fun enqueueOrgRatesUpsert(engine: SyncEngine, accountId: String, rates: OrgRatesEntity) =
        engine.enqueueOrgRatesUpsert(accountId, rates)

    @JvmStatic
    suspend fun enqueueUserProfileUpsert(syncEngine: SyncEngine, ownerUserId: String, upsert: UserProfileEntity) =
        syncEngine.enqueueUserProfileUpsert(ownerUserId, upsert)

    @JvmStatic
    suspend fun ensureAccountEntity(engine: SyncEngine, accountId: String): AccountEntity =
        engine.ensureAccountEntity(accountId)

    @JvmStatic
    suspend fun pushOutboxEntry(engine: SyncEngine, entry: SyncOutboxEntry) = engine.pushOutboxEntry(entry)

    @JvmStatic
    fun isSessionAccount(accountId: String): Boolean = isCurrentSessionAccount(accountId)

    @JvmStatic
    suspend fun ensureAccountEnqueued(engine: SyncEngine, accountId: String) = engine.ensureAccountEnqueued(accountId)

    @JvmStatic
    suspend fun pullAccounts(puller: SyncPuller, accountId: String, watermark: String?) =
        com.example.ellevel.data.sync.pullAccounts(puller, accountId, watermark)

    @JvmStatic
    suspend fun pullOrgProfiles(puller: SyncPuller, accountId: String, watermark: String?) =
        com.example.ellevel.data.sync.pullOrgProfiles(puller, accountId, watermark)

    @JvmStatic
    suspend fun pullOrgRates(puller: SyncPuller, accountId: String, watermark: String?) =
        com.example.ellevel.data.sync.pullOrgRates(puller, accountId, watermark)

    @JvmStatic
    suspend fun pullUserProfiles(puller: SyncPuller, accountId: String, watermark: String?) =
        com.example.ellevel.data.sync.pullUserProfiles(puller, accountId, watermark)
}
