/*
 * Wraps a coroutine scope, context and state in a single-argument callback whose mode is fixed by
 * the constructor used. Mode 0 treats the argument as a Uri and launches ActionRunner. Mode 1
 * treats it as an Int and launches StartupRestartCoroutine.
 */
package app.backup.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.runtime.StartupRestartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Single-argument callback: mode 0 handles a picked Uri, mode 1 an Int value.
class UriCallback : (Any?) -> Unit {
    val mode: Int
    val scope: CoroutineScope
    val context: Context
    val state: MutableState<*>

    constructor(scope: CoroutineScope, context: Context, state: MutableState<*>) {
        mode = 1
        this.scope = scope
        this.context = context
        this.state = state
    }

    constructor(scope: CoroutineScope, unusedState: MutableState<*>, context: Context, state: MutableState<*>) {
        mode = 0
        this.scope = scope
        this.context = context
        this.state = state
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null Uri launches nothing.
                val uri = value as Uri?
                if (uri != null) {
                    scope.launch(block = ActionRunner(context, uri, state, null, 1))
                }
            }
            else -> {
                // The value must be a non-null Int, or the cast throws before anything is
                // launched.
                val index = value as Int
                scope.launch(block = StartupRestartCoroutine(context, index, state, null, 2))
            }
        }
    }
}
