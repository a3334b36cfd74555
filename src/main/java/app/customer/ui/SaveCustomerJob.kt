/*
 * The save that SaveCustomerAction launches for the address form (CustomerLocationScreen): with
 * no stored location id it adds a new address of the customer, otherwise it updates the stored
 * one, both through CustomerLocationRepository.updateCustomerLocation, which queues the change for
 * sync. onCancel (the form's close) runs after a save; a failure lands in saveError. savingFlag is
 * cleared either way.
 */
package app.customer.ui

import androidx.compose.runtime.MutableState
import app.customer.CustomerLocationRepository
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import room.customer.CustomerLocationEntity
import timestamps.SyncTimestamps
import java.util.UUID

class SaveCustomerJob(
    private val accountId: String,
    private val customerRepository: CustomerLocationRepository,
    /** The customer the address belongs to. */
    private val customerName: String,
    /** The stored location's id; empty for a new address. */
    private val customerPhone: String,
    private val onCancel: () -> Unit,
    private val database: AppDatabase,
    private val notesState: MutableState<String>,
    /** The address's name (its label). */
    private val yearBuiltState: MutableState<String>,
    private val zipState: MutableState<String>,
    private val stateState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val streetState: MutableState<String>,
    private val saveError: MutableState<String?>,
    private val savingFlag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val now = SyncTimestamps.now()
            val existing = customerPhone.takeIf { it.isNotEmpty() }
                ?.let { database.customerLocationDao().getById(accountId, it) }
            // A new address starts from an empty row of this customer; both then take the form's
            // values.
            val base = existing ?: CustomerLocationEntity(
                id = UUID.randomUUID().toString(),
                accountId = accountId,
                customerId = customerName,
                label = null,
                street = null,
                city = null,
                stateCode = null,
                zip = null,
                notes = null,
                createdAt = now,
                updatedAt = now,
                deletedAt = null,
            )
            val location = base.copy(
                label = yearBuiltState.value.ifBlank { null },
                street = streetState.value.ifBlank { null },
                city = cityState.value.ifBlank { null },
                stateCode = stateState.value.ifBlank { null },
                zip = zipState.value.ifBlank { null },
                notes = notesState.value.ifBlank { null },
                updatedAt = now,
            )
            customerRepository.updateCustomerLocation(location)
            onCancel()
        } catch (error: Exception) {
            saveError.value = error.message ?: "Could not save this address"
        } finally {
            savingFlag.value = false
        }
    }
}
