/*
 * The customer enqueuers of CustomerSyncSupport.kt under the object name SyncEngine calls them by;
 * each member hands on to the engine (or puller) extension of the same name, statically for the
 * compiled state machines of these suspend functions (sync2's *Continuation classes).
 */
package com.example.ellevel.data.sync

import room.customer.CustomerEntity
import room.customer.CustomerLocationEntity
import sync2.SyncEngine
import sync2.SyncPuller

object CustomerSyncSupport {
    @JvmStatic
    suspend fun enqueueCustomerUpsert(engine: SyncEngine, accountId: String, customer: CustomerEntity) =
        engine.enqueueCustomerUpsert(accountId, customer)

    @JvmStatic
    suspend fun enqueueCustomerLocationUpsert(engine: SyncEngine, accountId: String, location: CustomerLocationEntity) =
        engine.enqueueCustomerLocationUpsert(accountId, location)

    @JvmStatic
    suspend fun syncCustomers(puller: SyncPuller, accountId: String, watermark: String?) =
        puller.syncCustomers(accountId, watermark)

    @JvmStatic
    suspend fun syncCustomerLocations(puller: SyncPuller, accountId: String, watermark: String?) =
        puller.syncCustomerLocations(accountId, watermark)
}
