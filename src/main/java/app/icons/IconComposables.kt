/*
 * Fixed content of a dialog's buttons: content is the label of its Cancel button.
 */
package app.icons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val cancelLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }

object IconComposables {
    @JvmField val content = k0.d_2(cancelLabel, false, -402981617)
}
