/*
 * The load that LaunchCustomerLoad starts: reads the customer by account (lookupKey) and id from
 * the DAO into customerState and fills the address, email, phone and notes states from it (the
 * address as its lines joined); a missing customer or a failed read lands in errorState. isLoading
 * is cleared when it ends, so the next invoke can start another load.
 */
package app.customer.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.customer.CustomerLocationRepository
import app.customer.CustomerRepository
import room.customer.CustomerDao
import room.customer.CustomerEntity

internal class CustomerSubmitTask(
    private val customerId: String,
    private val customerDao: CustomerDao,
    private val lookupKey: String,
    private val repository: CustomerRepository,
    private val apiClient: CustomerLocationRepository,
    private val context: Context,
    private val navigator: (String) -> Unit,
    private val errorState: MutableState<String?>,
    private val dialogState: MutableState<Boolean>,
    private val savedFlag: MutableState<Boolean>,
    private val pendingFlag: MutableState<Boolean>,
    private val retryFlag: MutableState<Boolean>,
    private val cancelFlag: MutableState<Boolean>,
    private val addressState: MutableState<String?>,
    private val emailState: MutableState<String?>,
    private val phoneState: MutableState<String?>,
    private val formState: MutableState<Any>,
    private val notesState: MutableState<String?>,
    private val customerState: MutableState<CustomerEntity?>,
    private val isLoading: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            val customer = customerDao.getById(lookupKey, customerId)
            if (customer == null) {
                errorState.value = "Customer not found"
                return
            }
            errorState.value = null
            addressState.value = addressLines(customer).joinToString("\n").ifEmpty { null }
            emailState.value = customer.email
            phoneState.value = customer.phone
            notesState.value = customer.notes
            customerState.value = customer
        } catch (error: Exception) {
            errorState.value = error.message ?: "Could not load this customer"
        } finally {
            isLoading.value = false
        }
    }
}
