/*
 * The content of app.ui.screens.ScreenContent's default button: the sync icon.
 */
package app.ui.sync

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val syncIcon: @Composable () -> Unit = { Icon(Icons.Filled.Sync, contentDescription = "Sync") }

object SyncIcons {
    @JvmField val icon = k0.d_2(syncIcon, false, 672391045)
}
