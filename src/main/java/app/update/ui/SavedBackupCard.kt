/*
 * Renders one saved backup as a row, with its path and size on the left and a Restore button on
 * the right. The button hands its SnapshotInfo to onRestore. Its label is drawn by RestoreContent
 * in button mode from the same warning and busyState, so the label and the enabled flag follow the
 * same inputs.
 */
package app.update.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backup2.SnapshotInfo

class SavedBackupCard(
    private val onRestore: (SnapshotInfo) -> Unit,
    private val backupItem: SnapshotInfo,
    private val warning: String?,
    private val savedPath: String,
    private val sizeMb: Double,
    private val busyState: MutableState<Boolean>,
) {

    /**
     * Content() as a card's column content, in the plain body form compiled-form callers hand to
     * Card (scope, composer, changed). The changed flags are not passed on: they describe the
     * card's shared lambda, not this card, so a card built with new values composes them.
     */
    val content: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text("Saved $savedPath", style = MaterialTheme.typography.titleSmall)
                // Formats to one decimal place using the default locale, so 12.345 shows as "12.3
                // MB".
                Text("${"%.1f".format(sizeMb)} MB", style = MaterialTheme.typography.bodySmall)
            }
            Button(
                onClick = { onRestore(backupItem) },
                enabled = !busyState.value || warning != null,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                // The argument order (warning, busyState) selects button mode.
                RestoreContent(warning, busyState).Content()
            }
        }
    }
}
