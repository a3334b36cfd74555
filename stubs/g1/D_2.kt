// Stand-in for Compose's TextInputSession (obfuscated g1.D_2): wraps the real session; a is
// updateState(oldValue, newValue).
package g1

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

class D_2(@JvmField val session: TextInputSession) {
    fun a(oldValue: TextFieldValue?, newValue: TextFieldValue) = session.updateState(oldValue, newValue)
}
