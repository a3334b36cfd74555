// Stand-in for the material-icons vectors (obfuscated y2.r_2): K is the filled warning icon.
package y2

import D0.f_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning

object r_2 {
    @JvmStatic
    fun K(): f_2 = f_2(Icons.Filled.Warning)
}
