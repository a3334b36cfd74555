// Stand-in for an icon holder (obfuscated L.d_2): c is its image vector, d the action it runs on
// a target.
package L

import androidx.compose.ui.graphics.vector.ImageVector

class d_2(@JvmField val c: ImageVector) {
    /** The action the holder runs on a target; none until one is given. */
    @JvmField var d: (g_2) -> Unit = {}
}
