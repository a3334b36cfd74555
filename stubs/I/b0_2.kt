// Stand-in for Compose's LegacyTextFieldState (obfuscated I.b0_2; internal to foundation): b() whether
// the field has focus, d its EditProcessor, v the value-change callback, w the IME-action callback
// and e its input session.
package I

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class b0_2(
    @JvmField val d: EditProcessor,
    @JvmField val v: (TextFieldValue) -> Unit,
    @JvmField val w: (ImeAction) -> Unit,
) {
    @JvmField var hasFocus: Boolean = false
    @JvmField var e: g1.D_2? = null

    fun b(): Boolean = hasFocus
}
