/*
 * The content of app.ui.screens.ScreenContent kind 2's button, whose click drains the sync outbox
 * (SyncOutboxDrainerCompanion): its label.
 */
package app.ui.icons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val label: @Composable () -> Unit = { Text("Sync now") }

object Icons {
    @JvmField val buttonLabel = k0.d_2(label, false, -1930418472)
}
