/*
 * Fixed content of the auth link dialog's buttons: content is the label of the button that
 * continues with the link.
 */
package app.sync

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val continueLabel: @Composable RowScope.() -> Unit = { Text("Continue") }

object SyncComposables {
    @JvmField val content = k0.d_2(continueLabel, false, -1581736021)
}
