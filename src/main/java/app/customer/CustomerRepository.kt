/*
 * Writes customer records to the local database and queues each written record with the sync
 * engine.
 */
package app.customer

import com.example.ellevel.data.sync.CustomerSyncSupport
import room.AppDatabase
import room.customer.CustomerEntity
import sync2.SyncEngine

class CustomerRepository(
    private val database: AppDatabase,
    private val sync: SyncEngine,
    private val idProvider: () -> String,
) {
    /**
     * The row is read back so that the synced copy carries what setArchive wrote; if no row is
     * found, nothing is enqueued and null is returned.
     */
    suspend fun archiveCustomer(accountId: String, customerId: String, note: String?): CustomerEntity? {
        database.customerDao().setArchive(accountId, customerId, note, idProvider())
        val archived = database.customerDao().getById(accountId, customerId) ?: return null
        CustomerSyncSupport.enqueueCustomerUpsert(sync, accountId, archived)
        return archived
    }

    suspend fun saveCustomer(customer: CustomerEntity) {
        database.customerDao().upsert(customer)
        CustomerSyncSupport.enqueueCustomerUpsert(sync, customer.accountId, customer)
    }

    /** Brings one archived customer back to the active list: archivedAt goes back to null. */
    suspend fun restore(accountId: String, customerId: String): CustomerEntity? =
        archiveCustomer(accountId, customerId, null)

    suspend fun restore(accountId: String, customerIds: List<String>) {
        for (customerId in customerIds) restore(accountId, customerId)
    }
}
