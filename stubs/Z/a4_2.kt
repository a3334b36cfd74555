// Stand-in for material3's SnackbarHostState (obfuscated Z.a4_2): wraps the real host state. b is
// showSnackbar called with a continuation as the compiled code does; the mask marks the parameters
// left at their defaults (14: action label, dismiss action and duration), so only the message is given.
package Z

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class a4_2(@JvmField val host: SnackbarHostState) {
    companion object {
        /** host.showSnackbar(message); the snackbar result, or COROUTINE_SUSPENDED while it shows. */
        @JvmStatic
        fun b(host: a4_2, message: String, continuation: Continuation<Any?>, mask: Int): Any? =
            (suspend { host.host.showSnackbar(message) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
