/*
 * Archives or restores a batch of customers and reports the result in a snackbar, and builds the
 * per-customer summaries used by the list. CustomerArchiveJob runs ArchiveStep with one shared
 * timestamp, clears the selection and the busy flag, shows a short snackbar, and runs RestoreStep
 * on the same ids only when the snackbar returns ActionPerformed. CustomerSummaryJob publishes the
 * map from computeMap to its produced state, records it in SummaryCache under the account and
 * archived-filter pair, and only then sets the loaded flag.
 */
package app.customer.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.customer.CustomerRepository
import app.customer.actions.RestoreStep
import app.ui.components.SelectionState as MultiSelection
import timestamps.SyncTimestamps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import room.AppDatabase
import room.customer.CustomerEntity
import java.time.Instant
import java.time.ZoneId
import java.util.LinkedHashMap

internal class CustomerArchiveJob(
    private val selection: MultiSelection,
    private val ids: ArrayList<String>,
    private val snackbarHostState: SnackbarHostState,
    private val restored: Boolean,
    private val dispatcher: CustomerRepository,
    private val accountId: String,
    private val busyState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timestamp = SyncTimestamps.now()
        // NonCancellable lets the store write finish even if the launching scope is cancelled
        // mid-way, and the timestamp taken just before is shared by every id in the batch.
        withContext(NonCancellable, ArchiveStep(ids, dispatcher, accountId, restored, timestamp))
        // Leave selection mode once the change is stored
        selection.selectedIds.value.toList()
        selection.selectedIds.value = ArrayList()
        busyState.value = false
        val restoredCount = ids.size
        // showSnackbar waits behind any snackbar already showing, so the current one is dismissed
        // first and the new count appears at once.
        snackbarHostState.currentSnackbarData?.dismiss()
        val actionLabel = if (restored) "restored" else "archived"
        val plural = if (restoredCount == 1) "" else "s"
        // One archived id gives "1 customer archived"; three restored ids give "3 customers
        // restored".
        val message = "$restoredCount customer$plural $actionLabel"
        val action = snackbarHostState.showSnackbar(message, actionLabel = "Undo", duration = SnackbarDuration.Short)
        // Undo returns ActionPerformed; a timeout or swipe returns Dismissed and ends the job here, so RestoreStep runs only on
        // ActionPerformed.
        if (action != SnackbarResult.ActionPerformed) {
            return
        }

        withContext(NonCancellable, RestoreStep(ids, dispatcher, accountId))
    }
}

internal class CustomerSummaryJob(
    private val database: AppDatabase,
    private val accountId: String,
    private val customers: List<CustomerEntity>,
    private val showArchived: Boolean,
    private val loadedState: MutableState<Boolean>
) : suspend (ProduceStateScope<Map<String, CustomerSummary>>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Map<String, CustomerSummary>>) {
        val now = Instant.now()
        val inputs = SummaryInputs()
        scope.value = computeMap(customers, now, ZoneId.systemDefault(), inputs)
        val value = scope.value
        // The key records which account and archived filter these summaries belong to.
        SummaryCache.key = accountId to showArchived
        SummaryCache.summaries = value
        loadedState.value = true
    }
}

private fun computeMap(
    customers: List<CustomerEntity>,
    now: Instant,
    zone: ZoneId,
    inputs: SummaryInputs
): Map<String, CustomerSummary> {
    // Capacity never drops below 16: five customers still get 16, forty get 40.
    val min = customers.size.coerceAtLeast(16)
    // A LinkedHashMap keeps the list's order, and a repeated id replaces the earlier summary but
    // keeps its first position.
    val map = LinkedHashMap<String, CustomerSummary>(min)

    for (element in customers) {
        val key = element.id
        val lastActivity = ComposeTime.parse(element.updatedAt)
        val summary = CustomerSummary(lastActivity)
        map.put(key, summary)
    }
    return map
}
