// Stand-in for Compose's SuspendingPointerInputFilterKt (obfuscated K0.H_2): a is Modifier.pointerInput
// (key, handler) after modifier. Compose 1.7.6 takes the handler's body as a block; a new handler
// restarts the input as a new key would.
package K0

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import q0.r_2

object H_2 {
    @JvmStatic
    fun a(modifier: r_2, key: Any?, handler: PointerInputEventHandler): r_2 =
        r_2(modifier.modifier.pointerInput(key, handler) { with(handler) { invoke() } })
}
