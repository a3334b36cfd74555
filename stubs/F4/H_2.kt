// Stand-in for a material-icons holder (obfuscated F4.H_2): f is the cached Filled.Key vector, built by its first caller (the icon files' lazy field); t is the filled SystemUpdate icon.
package F4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate

object H_2 {
    @JvmField var f: D0.f_2? = null

    @JvmStatic
    fun t(): D0.f_2 = D0.f_2(Icons.Filled.SystemUpdate)
}
