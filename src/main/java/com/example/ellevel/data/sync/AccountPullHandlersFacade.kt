/*
 * The account-level sync helpers of AccountPullHandlers.kt under the object name their callers
 * (SyncEngine, AuthGate) use; each member hands on to the engine extension of the same name.
 */
package com.example.ellevel.data.sync

import room.accounts.AccountEntity
import room.org.OrgProfileEntity
import room.org.OrgRatesEntity
import room.sync.SyncOutboxEntry
import room.users.UserProfileEntity
import sync2.SyncEngine

object AccountPullHandlers {
    suspend fun enqueueAccountUpsert(engine: SyncEngine, accountId: String, account: AccountEntity) =
        engine.enqueueAccountUpsert(accountId, account)

    suspend fun enqueueOrgProfileUpsert(engine: SyncEngine, accountId: String, profile: OrgProfileEntity) =
        engine.enqueueOrgProfileUpsert(accountId, profile)

    suspend fun enqueueOrgRatesUpsert(engine: SyncEngine, accountId: String, rates: OrgRatesEntity) =
        engine.enqueueOrgRatesUpsert(accountId, rates)

    suspend fun enqueueUserProfileUpsert(engine: SyncEngine, accountId: String, profile: UserProfileEntity) =
        engine.enqueueUserProfileUpsert(accountId, profile)

    suspend fun ensureAccountEntity(engine: SyncEngine, accountId: String): AccountEntity =
        engine.ensureAccountEntity(accountId)

    suspend fun pushOutboxEntry(engine: SyncEngine, entry: SyncOutboxEntry) = engine.pushOutboxEntry(entry)

    fun isSessionAccount(accountId: String): Boolean = isCurrentSessionAccount(accountId)
}
