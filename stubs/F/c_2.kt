// Stand-in for Compose's FocusRequester (obfuscated F.c_2): wraps the real requester; a(direction) requests focus (the default direction when null).
package F

import androidx.compose.ui.focus.FocusRequester

class c_2(val real: FocusRequester) {
    fun a(@Suppress("UNUSED_PARAMETER") direction: Any?): Boolean = real.requestFocus()
}
