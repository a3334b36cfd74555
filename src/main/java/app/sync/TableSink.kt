/*
 * The content ComposableCache keeps: lays out the text it is given in the body style.
 */
package app.sync

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object TableSink {
    @JvmField val instance: @Composable (String) -> Unit = { text -> Text(text, style = MaterialTheme.typography.bodyMedium) }
}
