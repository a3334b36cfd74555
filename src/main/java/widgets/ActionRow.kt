/*
 * A tappable list row: a headline, an optional supporting line and an optional status line, with a
 * tone that tints the row (Danger: the error container) and a tone for the status line (None: the
 * outline colour, Danger: the error colour). The row is material3's ListItem.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

enum class RowTone { None, Danger }

@Composable
fun ActionRow(
    headline: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    tone: RowTone,
    leading: (@Composable () -> Unit)?,
    supporting: String?,
    status: String?,
    statusTone: RowTone,
) {
    val statusColor = when (statusTone) {
        RowTone.None -> MaterialTheme.colorScheme.outline
        RowTone.Danger -> MaterialTheme.colorScheme.error
    }
    ListItem(
        headlineContent = { Text(headline, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = (modifier ?: Modifier).clickable(onClick = onClick),
        supportingContent = if (supporting == null && status == null) null else {
            {
                Column {
                    if (supporting != null) Text(supporting, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    if (status != null) Text(status, color = statusColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        },
        leadingContent = leading,
        colors = when (tone) {
            RowTone.None -> ListItemDefaults.colors()
            RowTone.Danger -> ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.errorContainer)
        },
    )
}
