// Stand-in for Compose's TapGestureDetectorKt (obfuscated w.n1_2), called in compiled form with the
// caller's continuation: c is awaitFirstDown with its defaults (mask), h is
// waitForUpOrCancellation(pass). Each returns the change or COROUTINE_SUSPENDED.
package w

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

object n1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(scope: K0.L_2, continuation: Continuation<Any?>, mask: Int): Any? =
        (firstDown as (AwaitPointerEventScope, Continuation<Any?>) -> Any?)(scope.scope, continuation)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(scope: K0.L_2, pass: PointerEventPass, continuation: Continuation<Any?>): Any? =
        (upOrCancel as (AwaitPointerEventScope, PointerEventPass, Continuation<Any?>) -> Any?)(scope.scope, pass, continuation)

    private val firstDown: suspend AwaitPointerEventScope.() -> Any? = { awaitFirstDown() }
    private val upOrCancel: suspend AwaitPointerEventScope.(PointerEventPass) -> Any? = { waitForUpOrCancellation(it) }
}
