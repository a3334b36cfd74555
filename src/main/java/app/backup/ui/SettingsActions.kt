/*
 * Turns one value into a job launched in the given CoroutineScope, choosing the job by mode. Modes
 * 0 and 1 read the value as a Boolean and start BackupRunCoroutine with tag 0 or 1. Any other mode
 * reads it as a String and starts IdActionCoroutine with tag 3. invoke returns as soon as launch
 * has started the job, without waiting for it.
 */
package app.backup.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsActions : (Any?) -> Unit {
    val mode: Int
    val scope: CoroutineScope
    val context: Context

    /**
     * mode is fixed to 2 here, so instances built with this constructor always take the String
     * branch.
     */
    constructor(scope: CoroutineScope, context: Context) {
        mode = 2
        this.scope = scope
        this.context = context
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null or non-Boolean value throws ClassCastException before any job is
                // launched.
                val enabled = value as Boolean
                val job = BackupRunCoroutine(context, enabled, null, 0)
                scope.launch(block = job)
            }
            1 -> {
                val enabled = value as Boolean
                val job = BackupRunCoroutine(context, enabled, null, 1)
                scope.launch(block = job)
            }
            else -> {
                val id = value as String
                val job = IdActionCoroutine(context, id, null, 3)
                scope.launch(block = job)
            }
        }
    }

    constructor(scope: CoroutineScope, state: c0.X<*>, context: Context, mode: Int) {
        this.mode = mode
        this.scope = scope
        this.context = context
    }
}
