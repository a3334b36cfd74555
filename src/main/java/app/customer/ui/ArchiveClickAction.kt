/*
 * Turns the Archive or Unarchive top-bar click into a background job. Each click builds a fresh
 * CustomerLoadSuspend from the stored values, including whether to restore, and launches it in the
 * given scope.
 */
package app.customer.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.customer.CustomerRepository
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import room.customer.CustomerEntity

internal class ArchiveClickAction(
    private val scope: CoroutineScope,
    private val dispatcher: CustomerRepository,
    private val accountId: String,
    private val customerId: String,
    private val restore: Boolean,
    private val context: Context,
    private val snackbarState: Preferences.Key<Boolean>,
    private val customerState: MutableState<CustomerEntity?>,
    private val restoreFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val suspend = CustomerLoadSuspend(dispatcher, accountId, customerId, restore, context, snackbarState, customerState, restoreFlag)
        // launch returns at once, so the click handler never waits, and each click starts its own
        // job.
        scope.launch { suspend.run() }
    }
}
