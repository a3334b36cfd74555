/*
 * The account-setup dialog's OK on the update screen (app.update.ui.UpdateScreen): like the update
 * prompt's own dialog form (app.sync.OrgProfileEnqueueContinuation), it closes the dialog by
 * clearing the pending account-setup state (pendingError, its first state); the scope, the context
 * and the other states it captures are the screen's and are not needed to close the dialog.
 */
package app.backup.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class UpdateLaunchAction(
    private val pendingError: c0.X<Any?>,
    private val state1: c0.X<Any?>,
    private val scope: CoroutineScope,
    private val state2: c0.X<Any?>,
    private val context: Context,
    private val state3: c0.X<Any?>,
    private val state4: c0.X<Any?>,
    private val state5: c0.X<Any?>,
) : y4.a_2<Unit> {
    override fun invoke() {
        pendingError.value = null
    }
}
