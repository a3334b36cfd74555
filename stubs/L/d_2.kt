// Stand-in for a menu item with an icon (obfuscated L.d_2; foundation's TextContextMenuItem in the
// text toolbar): a is its key, b its label, c its icon (an image vector, or a drawable attribute with
// 0 for none) and d the action it runs on the menu's session.
package L

import androidx.compose.ui.graphics.vector.ImageVector

class d_2(@JvmField val a: Any?, @JvmField val b: String?, @JvmField val c: Any, onClick: ((Any?) -> Any?)?) : b_2 {
    constructor(c: ImageVector) : this(null, null, c, null)

    /** The action the item runs on a target; none until one is given. */
    @JvmField var d: (g_2) -> Unit = if (onClick == null) ({}) else ({ onClick(it) })
}
