// Stand-in for material3's compiled pointer-scope block (obfuscated Z.Q0_2) that a tooltip's long
// press runs under a timeout: body is waitForUpOrCancellation(pass). The continuation and the kind
// are the compiled lambda's; the tooltip passes null and 1.
package Z

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class Q0_2(private val pass: PointerEventPass, continuation: Continuation<*>?, kind: Int) {
    val body: suspend AwaitPointerEventScope.() -> Any? = { waitForUpOrCancellation(pass) }
}
