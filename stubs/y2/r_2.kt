// Stand-in for the material-icons vectors (obfuscated y2.r_2): K is the filled warning icon and D
// the auto-mirrored filled menu-open icon; m is requireNonNull with a message; a_4 holds the filled CallToAction icon once a caller has
// built it, null before.
package y2

import D0.f_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuOpen
import androidx.compose.material.icons.filled.Warning

object r_2 {
    /** requireNonNull with a message. */
    @JvmStatic
    fun m(value: Any?, message: String) {
        requireNotNull(value) { message }
    }

    @JvmField var a_4: f_2? = null

    @JvmStatic
    fun K(): f_2 = f_2(Icons.Filled.Warning)

    @JvmStatic
    fun D(): f_2 = f_2(Icons.AutoMirrored.Filled.MenuOpen)
}
