// Stand-in for Compose's PointerEvent (obfuscated K0.n_2): wraps the real event; a is its changes
// and d its pressed buttons as flags (1 primary, 2 secondary, 4 tertiary, 8 back, 16 forward).
package K0

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isBackPressed
import androidx.compose.ui.input.pointer.isForwardPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed

class n_2(event: PointerEvent) {
    @JvmField val a: List<PointerInputChange> = event.changes

    @JvmField val d: Int = with(event.buttons) {
        (if (isPrimaryPressed) 1 else 0) or (if (isSecondaryPressed) 2 else 0) or (if (isTertiaryPressed) 4 else 0) or
            (if (isBackPressed) 8 else 0) or (if (isForwardPressed) 16 else 0)
    }
}
