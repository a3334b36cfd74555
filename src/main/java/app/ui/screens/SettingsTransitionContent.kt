/*
 * Supplies the content lambda for an animated title transition; it destructures a title/subtitle
 * pair and stacks the texts in a column.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

// Title with an optional one-line subtitle below it
val SettingsTransitionContent: @Composable AnimatedContentScope.(Pair<String, String?>) -> Unit = { (title, subtitle) ->
    Column {
        // Each line is capped at one row with an ellipsis, so the block is never taller than two
        // lines.
        Text(title, overflow = TextOverflow.Ellipsis, maxLines = 1)
        // A null subtitle renders only the title, while an empty string still adds a second Text.
        if (subtitle != null) {
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
