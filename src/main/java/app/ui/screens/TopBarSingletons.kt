/*
 * Fixed content of the top bar: menuButtonContent is the icon inside the overflow button that opens
 * the menu of the registered actions.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val moreIcon: @Composable () -> Unit = { Icon(Icons.Default.MoreVert, contentDescription = "More options") }

object TopBarSingletons {
    @JvmField val menuButtonContent = k0.d_2(moreIcon, false, 1246302093)
}
