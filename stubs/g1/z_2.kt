// Stand-in for Compose's TextInputService (obfuscated g1.z_2; its session reference is internal to
// ui): wraps a real one over the platform service a (its startInput as h); b holds the current
// session.
package g1

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputService
import java.util.concurrent.atomic.AtomicReference

class z_2(platform: PlatformTextInputService) {
    @JvmField val service = TextInputService(platform)
    @JvmField val a = Platform(platform)
    @JvmField val b = AtomicReference<D_2?>(null)

    class Platform(@JvmField val platform: PlatformTextInputService) {
        fun h(value: y_2, imeOptions: k_2, onEditCommand: (List<EditCommand>) -> Any?, onImeActionPerformed: (ImeAction) -> Unit) {
            platform.startInput(value.value, imeOptions, { onEditCommand(it) }, onImeActionPerformed)
        }
    }
}
