/*
 * Acts as a callback that starts a customer task at most once at a time: invoke checks the loading
 * gates, marks loading, clears the held customer and launches CustomerSubmitTask in the given
 * scope. It passes that task every state holder it was built with, including customerState and
 * isLoading, along with the DAO, repositories, context and navigator.
 */
package app.customer.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.customer.CustomerLocationRepository
import app.customer.CustomerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import room.customer.CustomerDao
import room.customer.CustomerEntity

internal class LaunchCustomerLoad(
    private val scope: CoroutineScope,
    private val loadingFlag: State<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val customerState: MutableState<CustomerEntity?>,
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
    private val notesState: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        // Nothing starts while loadingFlag is false or a run is already in progress, so repeated
        // invokes are ignored.
        if (!loadingFlag.value || isLoading.value) return
        // isLoading is set before launching, so a second invoke that arrives before the coroutine
        // runs still sees it; nothing here clears it again.
        isLoading.value = true
        // Drops any previously held customer before the task starts.
        customerState.value = null
        scope.launch {
            CustomerSubmitTask(
                customerId, customerDao, lookupKey, repository, apiClient, context, navigator,
                errorState, dialogState, savedFlag, pendingFlag, retryFlag, cancelFlag,
                addressState, emailState, phoneState, formState, notesState,
                customerState, isLoading
            ).run()
        }
    }
}
