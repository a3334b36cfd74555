/*
 * Keeps the top bar's actions in line with the customer being shown. While the screen is active
 * and a customer is loaded, it registers Edit, Add address, Archive or Unarchive, and Delete under
 * this owner. Otherwise it removes every entry this owner holds. Either way it returns an
 * OwnerDisposableHandle bound to the registry and owner, which Compose runs when the effect is
 * disposed.
 */
package app.customer.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.backup.ui.OwnerDisposableHandle
import app.customer.CustomerRepository
import app.ui.screens.ActionRegistry
import app.ui.screens.TopBarAction
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import room.customer.CustomerEntity

internal class CustomerActionsEffect(
    private val isActive: Boolean,
    private val lifecycle: ActionRegistry,
    private val owner: Any,
    private val customerState: MutableState<CustomerEntity?>,
    private val onEdit: (String) -> Unit,
    private val customerId: String,
    private val onAddAddress: () -> Unit,
    private val scope: CoroutineScope,
    private val dispatcher: CustomerRepository,
    private val accountId: String,
    private val context: Context,
    private val snackbarState: Preferences.Key<Boolean>,
    private val restoreFlag: MutableState<Boolean>,
    private val deleteFlag: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposable: DisposableEffectScope): DisposableEffectResult {
        val customer = customerState.value
        if (isActive && customer != null) {
            val archivedAt = customer.archivedAt
            // A blank archivedAt counts as not archived, just like null, so it shows Archive.
            val notArchived = archivedAt == null || archivedAt.isBlank()
            // When the customer is archived, the same button restores it instead.
            val restore = !notArchived
            val actions = listOf(
                TopBarAction("Edit", { onEdit(customerId) }, false),
                TopBarAction("Add address", { onAddAddress() }, false),
                TopBarAction(
                    if (notArchived) "Archive" else "Unarchive",
                    ArchiveClickAction(scope, dispatcher, accountId, customerId, restore, context, snackbarState, customerState, restoreFlag),
                    false
                ),
                TopBarAction("Delete", { deleteFlag.value = true }, true)
            )
            // Setting the actions under the owner lets the else branch and the dispose handle find
            // and drop exactly this screen's entries.
            lifecycle.putActions(owner, actions)
        } else {
            // This also runs while the customer is still loading, so stale actions never stay
            // visible.
            lifecycle.entries.removeAll { it.first == owner }
        }
        return OwnerDisposableHandle(lifecycle, owner, 1)
    }
}
