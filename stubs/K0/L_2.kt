// Stand-in for Compose's AwaitPointerEventScope (obfuscated K0.L_2): wraps the real scope; b awaits
// the next pointer event in a pass; e is its viewConfiguration (b the long-press timeout in ms) and f
// its withTimeout(timeMillis) around a compiled block (Z.Q0_2).
package K0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class L_2(val scope: AwaitPointerEventScope) {
    /** AwaitPointerEventScope.awaitPointerEvent(pass), its event wrapped. */
    fun e(): ViewConfigurationRef = ViewConfigurationRef(scope.viewConfiguration)

    /** withTimeout(timeMillis) { block }: PointerEventTimeoutCancellationException when time runs out. */
    suspend fun f(timeMillis: Long, block: Z.Q0_2): Any? {
        @Suppress("UNCHECKED_CAST")
        val run = withTimeoutBlock as (AwaitPointerEventScope, Long, Z.Q0_2, Continuation<Any?>) -> Any?
        return suspendCoroutineUninterceptedOrReturn { continuation -> run(scope, timeMillis, block, continuation) }
    }

    suspend fun b(pass: PointerEventPass): n_2 {
        // The scope restricts suspension to its own extensions, so its await is called through its
        // compiled form with this coroutine's continuation.
        @Suppress("UNCHECKED_CAST")
        val await = awaitEvent as (AwaitPointerEventScope, PointerEventPass, Continuation<PointerEvent>) -> Any?
        return n_2(suspendCoroutineUninterceptedOrReturn { continuation -> await(scope, pass, continuation) })
    }
}

class ViewConfigurationRef(private val configuration: androidx.compose.ui.platform.ViewConfiguration) {
    fun b(): Long = configuration.longPressTimeoutMillis
}

private val awaitEvent: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent = { awaitPointerEvent(it) }

private val withTimeoutBlock: suspend AwaitPointerEventScope.(Long, Z.Q0_2) -> Any? =
    { timeMillis, block -> withTimeout(timeMillis) { block.body(this) } }
