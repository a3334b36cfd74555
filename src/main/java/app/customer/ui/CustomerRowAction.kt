/*
 * The tap on one customer row (CustomerListItem): while the list is selectable it toggles the row
 * in the multi-selection; otherwise it makes the customer the selected one and hands it to
 * onSelect, which opens it.
 */
package app.customer.ui

import app.ui.list.MultiSelection
import app.ui.list.SelectionState
import room.customer.CustomerEntity

internal class CustomerRowAction(
    private val selectable: Boolean,
    private val selection: MultiSelection,
    private val customer: CustomerEntity,
    private val selectedCustomer: SelectionState,
    private val onSelect: (CustomerEntity) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (selectable) {
            selection.toggle(customer.id)
        } else {
            selectedCustomer.selectedId.value = customer.id
            onSelect(customer)
        }
    }
}
