/*
 * Copies one stored customer into the caller's form states. It looks the record up by owner and
 * id, writes each field with nulls shown as empty text, then stores the billing-location check in
 * saveResultState and raises loadingState last.
 */
package app.customer.ui

import androidx.compose.runtime.MutableState
import app.customer.CustomerLocationRepository
import room.customer.CustomerDao

class LoadCustomerAction(
    private val customerId: String?,
    private val dao: CustomerDao,
    private val ownerId: String,
    private val validator: CustomerLocationRepository,
    private val loadingState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val streetState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val stateCodeState: MutableState<String>,
    private val zipState: MutableState<String>,
    private val notesState: MutableState<String>,
    private val yearBuiltState: MutableState<String>,
    private val customerTypeState: MutableState<String>,
    private val saveResultState: MutableState<Boolean>
) {
    suspend fun load() {
        // A null customerId means nothing is stored to load, so every state keeps its current
        // value.
        val id = customerId ?: return
        // The form is filled from the stored customer only once.
        if (loadingState.value) return

        // A missing record returns before loadingState is set, so a later call tries the lookup
        // again.
        val customer = dao.getById(ownerId, id) ?: return

        nameState.value = customer.name.orEmpty()
        emailState.value = customer.email.orEmpty()
        // Keeps digits only, at most ten, so a stored "(555) 123-4567 x89" becomes "5551234567".
        phoneState.value = customer.phone.orEmpty().filter { it.isDigit() }.take(10)
        streetState.value = customer.street.orEmpty()
        cityState.value = customer.city.orEmpty()
        stateCodeState.value = customer.stateCode.orEmpty()
        zipState.value = customer.zip.orEmpty()
        notesState.value = customer.notes.orEmpty()
        yearBuiltState.value = customer.yearBuilt?.toString().orEmpty()
        customerTypeState.value = customer.customerType

        val needsLocation = validator.needsBillingLocation(customer)
        saveResultState.value = needsLocation
        // Set only after every field is written, so the once-only guard never skips a half-filled
        // form.
        loadingState.value = true
    }
}
