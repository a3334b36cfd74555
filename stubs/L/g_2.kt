// Stand-in for the session a context menu item's action is given (obfuscated L.g_2, foundation's
// ContextMenuState where a menu item's click is given it; also the target an icon holder's action is
// given): holds the value; close() closes the menu, through the callback the menu gave it, which by
// default closes the context menu when the value is one.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package L

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.close

class g_2(@JvmField val value: Any?) {
    @JvmField var onClose: () -> Unit = { (value as? ContextMenuState)?.close() }

    fun close() = onClose()
}
