/*
 * Renders one row of the customer lazy list by index. It looks up the row's summary, builds the
 * row, context and selection click handlers, and works out both the multi-select check state and
 * whether the row is the single selected customer. CustomerItem then draws the row from these
 * values.
 */
package app.customer.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.ui.actions.BoundAction
import app.ui.list.Divider
import app.ui.list.MultiSelection
import app.ui.list.SelectionState
import room.customer.CustomerEntity

internal class CustomerListItem(
    private val customers: List<CustomerEntity>,
    private val selectable: Boolean,
    private val selection: MultiSelection,
    private val selectedCustomer: SelectionState,
    private val onSelect: (CustomerEntity) -> Unit,
    private val context: Context,
    private val summaries: State<Map<String, CustomerSummary>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val customer = customers.get(index)
        // Dividers go only between rows, so none appears above the first.
        if (index > 0) Divider()
        // The summary is null until the summaries have loaded or when this id has no entry.
        val summary = summaries.value.get(customer.id)
        // Keying remember on every captured value rebuilds the handler whenever one of them
        // changes, so it never acts on a stale customer.
        val rowAction = remember(selectable, selection, customer, selectedCustomer, onSelect) {
            CustomerRowAction(selectable, selection, customer, selectedCustomer, onSelect)
        }
        val contextAction = remember(context, customer) { BoundAction(21, context, customer) }
        val selectionAction = remember(selection, customer) { BoundAction(22, selection, customer) }
        // The check state is always false when the list is not selectable, even if the id is still
        // in the selection set.
        val isSelected = selectable && selection.selectedIds.value.contains(customer.id)
        CustomerItem(
            customer,
            summary,
            rowAction,
            contextAction,
            selectionAction,
            selectable,
            isSelected,
            selectedCustomer.selectedId.value == customer.id
        )
    }
}
