/*
 * Turns the form's current field values into a customer record for the account, saves it, and then
 * syncs its billing location with the active flag. A new record is created when no id is given,
 * and an existing record keeps its stored creation and archive/delete timestamps. On success it
 * shows a toast and passes the id to onSaved; any exception is shown through errorState instead.
 */
package app.customer.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.customer.CustomerLocationRepository
import app.customer.CustomerRepository
import java.util.UUID
import room.customer.CustomerDao
import room.customer.CustomerEntity
import room.customer.CustomerType
import timestamps.SyncTimestamps

suspend fun saveCustomer(
    customerId: String?,
    customerDao: CustomerDao,
    accountId: String,
    saver: CustomerRepository,
    notifier: CustomerLocationRepository,
    context: Context,
    onSaved: (String) -> Unit,
    firstNameState: MutableState<String>,
    lastNameState: MutableState<String>,
    emailState: MutableState<String>,
    phoneState: MutableState<String>,
    streetState: MutableState<String>,
    cityState: MutableState<String>,
    postalCodeState: MutableState<String>,
    regionState: MutableState<String>,
    ageInputState: MutableState<String>,
    notesState: MutableState<String>,
    isActiveState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    savingState: MutableState<Boolean>
) {
    try {
        // One timestamp serves as both createdAt for a new record and updatedAt.
        val now = SyncTimestamps.now()
        val id = customerId ?: UUID.randomUUID().toString()
        // This lookup only runs when editing. For a new record it is null, so createdAt becomes
        // now and archivedAt and deletedAt stay null.
        val existing = customerId?.let { customerDao.getById(accountId, it) }
        val entity = CustomerEntity(
            id = id,
            accountId = accountId,
            name = firstNameState.value.ifBlank { null },
            customerType = lastNameState.value.ifBlank { CustomerType.RESIDENTIAL },
            email = emailState.value.ifBlank { null },
            phone = phoneState.value.ifBlank { null },
            street = streetState.value.ifBlank { null },
            city = cityState.value.ifBlank { null },
            zip = postalCodeState.value.ifBlank { null },
            stateCode = regionState.value.ifBlank { null },
            yearBuilt = ageInputState.value.toIntOrNull(),
            notes = notesState.value,
            createdAt = existing?.createdAt ?: now,
            updatedAt = now,
            archivedAt = existing?.archivedAt,
            deletedAt = existing?.deletedAt,
        )
        saver.saveCustomer(entity)
        // This runs after the save. If it throws, the record is already saved but onSaved is not
        // called.
        notifier.syncBillingLocation(entity, isActiveState.value)
        Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
        onSaved(id)
    } catch (error: Exception) {
        errorState.value = error.message ?: "Could not save this customer"
    } finally {
        // The saving flag is cleared whether the save worked or failed.
        savingState.value = false
    }
}
