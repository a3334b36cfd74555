/*
 * Keeps a customer's billing location and the customer's own address in step, in both directions.
 * Every location write goes through saveLocation, and each method first reads the customer's
 * active locations from listForCustomerOnce.
 */
package app.customer

import util.CustomerUtils
import com.example.ellevel.data.sync.CustomerSyncSupport
import java.util.UUID
import room.AppDatabase
import room.customer.CustomerEntity
import room.customer.CustomerLocationEntity
import sync2.SyncEngine

class CustomerLocationRepository(
    private val database: AppDatabase,
    private val sync: SyncEngine,
    private val idProvider: () -> String,
) {
    /**
     * Checks run in order and the first match ends the call: with no address, the billing row only
     * loses its flag; if includeBillingLocation is false, it is deleted; an existing billing row
     * takes the customer's address if the two differ; an active row at the same address gets
     * flagged; otherwise a new billing row is created.
     */
    suspend fun syncBillingLocation(customer: CustomerEntity, includeBillingLocation: Boolean) {
        val active = database.customerLocationDao().listForCustomerOnce(customer.accountId, customer.id)
        val existingBilling = active.firstOrNull { it.isBilling }
        // This idProvider value fills updatedAt, and createdAt for a new row, on every row this
        // call writes.
        val currentUserId = idProvider()
        if (!CustomerUtils.hasAddress(customer)) {
            existingBilling?.let {
                saveLocation(it.copy(isBilling = false, updatedAt = currentUserId))
            }
            return
        }
        if (!includeBillingLocation) {
            existingBilling?.let { deleteLocation(it.accountId, it.id, currentUserId) }
            return
        }
        if (existingBilling != null) {
            if (!CustomerUtils.sameAddress(existingBilling, customer)) {
                saveLocation(
                    existingBilling.copy(
                        street = customer.street,
                        city = customer.city,
                        stateCode = customer.stateCode,
                        zip = customer.zip,
                        updatedAt = currentUserId,
                    )
                )
            }
            return
        }

        // An active row already at the customer's address is reused, so no second row is created
        // at that address.
        val matching = active.firstOrNull { CustomerUtils.sameAddress(it, customer) }
        if (matching != null) {
            saveLocation(
                matching.copy(
                    isBilling = true,
                    updatedAt = currentUserId,
                )
            )
            return
        }

        // A removed billing row, if one exists, passes its label and notes to the new row; with
        // none, both stay null.
        val removedBilling = database.customerLocationDao().getBillingIncludingRemoved(customer.accountId, customer.id)
        // The new row goes after the last active one: positions 0 and 2 give 3, and an empty list
        // gives -1 + 1 = 0.
        saveLocation(
            CustomerLocationEntity(
                id = UUID.randomUUID().toString(),
                accountId = customer.accountId,
                customerId = customer.id,
                label = removedBilling?.label,
                street = customer.street,
                city = customer.city,
                stateCode = customer.stateCode,
                zip = customer.zip,
                notes = removedBilling?.notes,
                position = (active.maxOfOrNull { it.position } ?: -1) + 1,
                isBilling = true,
                createdAt = currentUserId,
                updatedAt = currentUserId,
                null,
            )
        )
    }

    /**
     * False only when the customer has an address and no active location is flagged billing.
     */
    suspend fun needsBillingLocation(customer: CustomerEntity): Boolean {
        val active = database.customerLocationDao().listForCustomerOnce(customer.accountId, customer.id)
        return active.any { it.isBilling } || !CustomerUtils.hasAddress(customer)
    }

    suspend fun updateCustomerLocation(location: CustomerLocationEntity) {
        val active = database.customerLocationDao().listForCustomerOnce(location.accountId, location.customerId)
        // A location that is not among the active rows is placed last, using the same max-plus-one
        // position rule.
        val persistedLocation = if (active.any { it.id == location.id }) {
            location
        } else {
            location.copy(
                position = (active.maxOfOrNull { it.position } ?: -1) + 1,
            )
        }
        saveLocation(persistedLocation)

        // Only a billing location writes its address back to the customer, and only when the
        // customer exists and the addresses differ.
        if (!location.isBilling) return
        val existingCustomer = database.customerDao().getById(location.accountId, location.customerId) ?: return
        if (CustomerUtils.sameAddress(location, existingCustomer)) return

        val updatedCustomer = existingCustomer.copy(
            street = location.street,
            city = location.city,
            stateCode = location.stateCode,
            zip = location.zip,
            updatedAt = idProvider(),
        )
        database.customerDao().upsert(updatedCustomer)
        CustomerSyncSupport.enqueueCustomerUpsert(sync, updatedCustomer.accountId, updatedCustomer)
    }

    suspend fun deleteLocation(accountId: String, locationId: String, currentUserId: String): CustomerLocationEntity? {
        // The row is read back so that the synced copy carries what setDeleted wrote; if no row is
        // found, nothing is enqueued and null is returned.
        database.customerLocationDao().setDeleted(accountId, locationId, currentUserId, idProvider())
        val deleted = database.customerLocationDao().getById(accountId, locationId) ?: return null
        CustomerSyncSupport.enqueueCustomerLocationUpsert(sync, accountId, deleted)
        return deleted
    }

    /**
     * The sync entry is queued only after the local upsert returns.
     */
    suspend fun saveLocation(location: CustomerLocationEntity) {
        database.customerLocationDao().upsert(location)
        CustomerSyncSupport.enqueueCustomerLocationUpsert(sync, location.accountId, location)
    }
}
