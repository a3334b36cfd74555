// Stand-in for Compose's SoftwareKeyboardController (obfuscated R0.O0_2): wraps the real controller; a is hide().
package R0

import androidx.compose.ui.platform.SoftwareKeyboardController

class O0_2(val real: SoftwareKeyboardController) {
    fun a() = real.hide()
}
