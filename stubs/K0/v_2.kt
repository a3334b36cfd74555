// Stand-in for Compose's pointer change helpers (obfuscated K0.v_2): a is changedToDown, whether a
// change went down in this event.
package K0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown

object v_2 {
    @JvmStatic
    fun a(change: PointerInputChange): Boolean = change.changedToDown()
}
