/*
 * A click bound to two captured values, chosen by kind: kind 21 calls the customer in the second
 * slot from the context in the first (the row's call button), kind 22 toggles the customer's id in
 * the list's multi-selection (the row's long press).
 */
package app.ui.actions

import android.content.Context
import app.customer.ui.callCustomer
import app.ui.list.MultiSelection
import room.customer.CustomerEntity

class BoundAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> callCustomer(first as Context, second as CustomerEntity)
            22 -> (first as MultiSelection).toggle((second as CustomerEntity).id)
        }
    }
}
