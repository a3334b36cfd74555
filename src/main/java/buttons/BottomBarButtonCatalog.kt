/*
 * The bottom bar buttons the editor can show an icon for, looked up by button id. The icons
 * themselves live in BottomBarIcons (the shell's bottom bar uses the same ones).
 */
package buttons

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens.BottomBarIcons

object BottomBarButtonCatalog {
    class Entry(val buttonId: String, val icon: ImageVector)

    /** The entry for the id, or null when the id has no icon. */
    fun find(buttonId: String): Entry? = BottomBarIcons.iconFor(buttonId)?.let { Entry(buttonId, it.imageVector) }
}
