/*
 * The content of app.ui.screens.ScreenContent kind 1's button (the guide's button): its label.
 */
package app.ui.guide

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val label: @Composable () -> Unit = { Text("Got it") }

object GuideKeys {
    @JvmField val buttonLabel = k0.d_2(label, false, 1454032581)
}
