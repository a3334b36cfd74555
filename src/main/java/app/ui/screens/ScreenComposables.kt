/*
 * Fixed content of a screen's buttons: iconButtonContent is the label of the Cancel button that is
 * disabled while the screen is busy.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val cancelLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }

object ScreenComposables {
    @JvmField val iconButtonContent = k0.d_2(cancelLabel, false, 1093547331)
}
