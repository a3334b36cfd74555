/*
 * The bar shown while rows are selected: a close button that ends selecting (onCancel), the number
 * of selected rows, and one action button (with an optional icon) that is enabled only when enabled
 * is true.
 */
package app.ui.selection

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own: count, enabled and both callbacks come from the caller, so a count of
 * 0 still reads "0 selected".
 */
@Composable
fun SelectionActionBar(
    count: Int,
    actionLabel: String,
    onAction: () -> Unit,
    onCancel: () -> Unit,
    icon: ImageVector?,
    enabled: Boolean,
) {
    Surface(color = MaterialTheme.colorScheme.surfaceContainer, tonalElevation = 3.dp) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only reports the tap; clearing the selection and hiding the bar are up to onCancel.
            IconButton(onClick = onCancel) {
                Icon(Icons.Filled.Close, contentDescription = "Cancel selection")
            }
            // The weight gives this label all width left after both buttons, so the action button
            // stays at the row's end.
            Text("$count selected", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            // With enabled false the button ignores taps, while the close button stays active.
            Button(onClick = onAction, enabled = enabled) {
                // With no icon, neither icon nor spacer is drawn, so the label sits alone.
                if (icon != null) {
                    // No description, since actionLabel beside it already names the action.
                    Icon(icon, contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                }
                Text(actionLabel)
            }
        }
    }
}
