// Stand-in for a material-icons getter (obfuscated a.b_2): q is the filled ArrowDropDown vector, the
// icon a compiled block draws faded or full; e holds the filled Folder vector once a caller has
// built it, null before.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown

object b_2 {
    @JvmField var e: D0.f_2? = null

    @JvmStatic
    fun q(): D0.f_2 = D0.f_2(Icons.Filled.ArrowDropDown)
}
