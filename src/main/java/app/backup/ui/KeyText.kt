/*
 * One line of the recovery-key notice (recoveryKeyNotice): body text.
 */
package app.backup.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun KeyText(text: String) {
    Text(text = text, style = MaterialTheme.typography.bodyMedium)
}
