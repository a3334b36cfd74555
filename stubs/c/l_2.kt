// Stand-in for activity's OnBackPressedCallback (obfuscated c.l_2): the real callback; a is its
// enabled flag (setting it tells the dispatcher), c the extra change callback, none here.
package c

import androidx.activity.OnBackPressedCallback

abstract class l_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    var a: Boolean
        get() = isEnabled
        set(value) {
            isEnabled = value
        }

    val c: (() -> Unit)? = null
}
