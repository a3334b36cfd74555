/*
 * Shared dialog shapes. confirm asks the user to confirm an action: the text, then any extra content
 * below it, a confirm button (enabled only when confirmEnabled is true and nothing is busy) and a
 * Cancel button. While busy, neither button nor dismissing the dialog does anything.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object DialogsCompat {
    @Composable
    fun confirm(
        title: String,
        text: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        confirmText: String,
        busy: Boolean,
        confirmEnabled: Boolean,
        content: (@Composable () -> Unit)?,
    ) {
        AlertDialog(
            onDismissRequest = { if (!busy) onDismiss() },
            title = { Text(title) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(text)
                    content?.invoke()
                }
            },
            confirmButton = {
                TextButton(onClick = onConfirm, enabled = confirmEnabled && !busy) { Text(confirmText) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss, enabled = !busy) { Text("Cancel") }
            },
        )
    }
}
