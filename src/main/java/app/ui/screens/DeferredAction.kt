/*
 * Runs one of three deferred actions chosen by kind, casting target and payload to the types that
 * kind expects. The secondary constructor always builds kind 2 from a sheet state and a coroutine
 * scope.
 */
package app.ui.screens

import Z.E0_2
import Z.F0_2
import Z.I0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An action whose behaviour is chosen by [kind].
 */
class DeferredAction(
    val target: Any,
    val flag: Boolean,
    val payload: Any,
    val kind: Int,
) : () -> Unit {

    constructor(flag: Boolean, sheetState: E0_2, scope: CoroutineScope) : this(sheetState, flag, scope, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                (target as (Any, Boolean) -> Unit)(payload, flag)
            }
            1 -> {
                val state = target as c0.X<Any?>
                val callback = payload as (Boolean) -> Unit
                // The state is reset before callback runs, and callback receives the inverted
                // flag.
                state.value = I0_2()
                callback(!flag)
            }
            else -> {
                val state = target as E0_2
                val scope = payload as CoroutineScope
                // Because of the &&, state.a is never called when flag is false.
                if (flag && state.a(F0_2.Closed) as Boolean) {
                    scope.launch(block = SheetStateCoroutine(state, null, 3) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
