// Stand-in for Compose's AwaitPointerEventScope (obfuscated K0.L_2): wraps the real scope; b awaits
// the next pointer event in a pass.
package K0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class L_2(private val scope: AwaitPointerEventScope) {
    /** AwaitPointerEventScope.awaitPointerEvent(pass), its event wrapped. */
    suspend fun b(pass: PointerEventPass): n_2 {
        // The scope restricts suspension to its own extensions, so its await is called through its
        // compiled form with this coroutine's continuation.
        @Suppress("UNCHECKED_CAST")
        val await = awaitEvent as (AwaitPointerEventScope, PointerEventPass, Continuation<PointerEvent>) -> Any?
        return n_2(suspendCoroutineUninterceptedOrReturn { continuation -> await(scope, pass, continuation) })
    }
}

private val awaitEvent: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent = { awaitPointerEvent(it) }
