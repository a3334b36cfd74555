/*
 * Renders a low-storage message with two full-width buttons, stating the required and available
 * byte counts the caller supplies, each formatted by formatBytes. The class holds no state of its
 * own. It keeps the two counts and two callbacks from construction, and each composition of invoke
 * builds a padded column whose buttons just run those callbacks. What the buttons do, such as
 * opening settings or retrying, depends on the lambdas passed in.
 */
package app.update.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.formatBytes

class StorageWarningCard(
    private val requiredBytes: Long,
    private val availableBytes: Long,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
) {
    // Insufficient storage warning, shown as the content of a card.
    @Composable
    operator fun invoke(card: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "Not enough storage",
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The sentence is built from whatever two counts were passed, and this class does not
            // compare them.
            Text(
                "This update needs about " + formatBytes(requiredBytes) + " of free space and there is " +
                    formatBytes(availableBytes) + " available. Freeing up some space will let it continue.",
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // primaryAction gets the filled button on top. secondaryAction sits below it as an
            // outlined button, 8 dp apart, after a 12 dp gap under the message.
            Button(
                onClick = primaryAction,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Open storage settings")
            }
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedButton(
                onClick = secondaryAction,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Try again")
            }
        }
    }
}
