/*
 * The customer form's validity check and its Save action. The form is valid with a name, an email
 * that is blank or well formed, a zip that isValidZip accepts and a state that is blank or a known
 * code. saveCustomerForm starts one save at a time: it does nothing while the form is invalid or a
 * save is running, otherwise it marks saving, clears the last error and runs saveCustomer in scope,
 * which clears saving again when it ends.
 */
package app.customer.ui

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.address.US_STATE_CODES
import app.customer.CustomerLocationRepository
import app.customer.CustomerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import room.customer.CustomerDao

fun isCustomerFormValid(name: String, email: String, zip: String, state: String): Boolean =
    name.isNotBlank() &&
        (email.isBlank() || Patterns.EMAIL_ADDRESS.matcher(email).matches()) &&
        isValidZip(zip) &&
        (state.isBlank() || state in US_STATE_CODES)

fun saveCustomerForm(
    scope: CoroutineScope,
    canSave: State<Boolean>,
    saving: MutableState<Boolean>,
    saveError: MutableState<String?>,
    customerId: String?,
    customerDao: CustomerDao,
    accountId: String,
    repository: CustomerRepository,
    locationRepository: CustomerLocationRepository,
    context: Context,
    onSaved: (String) -> Unit,
    name: MutableState<String>,
    email: MutableState<String>,
    phone: MutableState<String>,
    street: MutableState<String>,
    city: MutableState<String>,
    state: MutableState<String>,
    zip: MutableState<String>,
    notes: MutableState<String>,
    yearBuilt: MutableState<String>,
    customerType: MutableState<String>,
    useServiceAddress: MutableState<Boolean>,
) {
    if (!canSave.value || saving.value) return
    saving.value = true
    saveError.value = null
    scope.launch {
        saveCustomer(
            customerId, customerDao, accountId, repository, locationRepository, context, onSaved,
            name, customerType, email, phone, street, city, zip, state, yearBuilt, notes,
            useServiceAddress, saveError, saving,
        )
    }
}
