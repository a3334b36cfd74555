/*
 * The customer enqueuers of CustomerSyncSupport.kt under the object name SyncEngine calls them by;
 * each member hands on to the engine extension of the same name.
 */
package com.example.ellevel.data.sync

import room.customer.CustomerEntity
import room.customer.CustomerLocationEntity
import sync2.SyncEngine

object CustomerSyncSupport {
    suspend fun enqueueCustomerUpsert(engine: SyncEngine, accountId: String, customer: CustomerEntity) =
        engine.enqueueCustomerUpsert(accountId, customer)

    suspend fun enqueueCustomerLocationUpsert(engine: SyncEngine, accountId: String, location: CustomerLocationEntity) =
        engine.enqueueCustomerLocationUpsert(accountId, location)
}
