/*
 * Provides a click handler object that starts a customer save. It refuses when the form was
 * invalid at construction or a save is already running. Otherwise it marks saving, clears the
 * previous error and launches a SaveCustomerJob in the given scope, handing it the saving and
 * error states.
 */
package app.customer.ui

import androidx.compose.runtime.MutableState
import app.customer.CustomerLocationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import room.AppDatabase

class SaveCustomerAction(
    private val canSave: Boolean,
    private val scope: CoroutineScope,
    private val savingFlag: MutableState<Boolean>,
    private val saveError: MutableState<String?>,
    private val accountId: String,
    private val customerRepository: CustomerLocationRepository,
    private val customerName: String,
    private val customerPhone: String,
    private val onCancel: () -> Unit,
    private val database: AppDatabase,
    private val notesState: MutableState<String>,
    private val yearBuiltState: MutableState<String>,
    private val zipState: MutableState<String>,
    private val stateState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val streetState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // canSave is a plain Boolean captured at construction, so the instance keeps that decision
        // even if the form changes later.
        if (canSave) {
            if (savingFlag.value) return
            // The flag is set before launching, so a second invocation during the same save
            // returns at the check above.
            savingFlag.value = true
            saveError.value = null
            val block = SaveCustomerJob(
                accountId = accountId,
                customerRepository = customerRepository,
                customerName = customerName,
                customerPhone = customerPhone,
                onCancel = onCancel,
                database = database,
                notesState = notesState,
                yearBuiltState = yearBuiltState,
                zipState = zipState,
                stateState = stateState,
                cityState = cityState,
                streetState = streetState,
                saveError = saveError,
                savingFlag = savingFlag
            )
            scope.launch(block = block)
        }
    }
}
