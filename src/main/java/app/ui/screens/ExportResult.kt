/*
 * Text contents in the typography's small styles (the OverlineStyles, SubheadingStyles and
 * TextStyles lambdas): each lays out the text it is given in the style its name says.
 */
package app.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ExportResult {
    @JvmField val overline: @Composable (String) -> Unit = { text -> Text(text, style = MaterialTheme.typography.labelSmall) }

    @JvmField val footnote: @Composable (String) -> Unit = { text -> Text(text, style = MaterialTheme.typography.bodySmall) }

    @JvmField val subheading: @Composable (String) -> Unit = { text -> Text(text, style = MaterialTheme.typography.titleSmall) }

    @JvmField val label: @Composable (String) -> Unit = { text -> Text(text, style = MaterialTheme.typography.labelLarge) }

    @JvmField val caption: @Composable (String) -> Unit = { text -> Text(text, style = MaterialTheme.typography.bodySmall) }
}
