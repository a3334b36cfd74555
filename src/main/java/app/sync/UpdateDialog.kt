/*
 * The update prompt that the first commit's UpdateOverlay composes: show offers the update with
 * Install (onConfirm) and, unless it is required, Later (onCancel); a prompt that is not
 * dismissible stays up on back and on a tap outside it.
 */
package app.sync

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

object UpdateDialog {
    @JvmStatic
    @Composable
    fun show(required: Boolean, dismissible: Boolean, onConfirm: y4.a_2<*>, onCancel: y4.a_2<*>) {
        AlertDialog(
            onDismissRequest = { if (dismissible) onCancel() },
            properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
            title = { Text(if (required) "Update required" else "Update available") },
            text = {
                Text(
                    if (required) "This version is no longer supported. Install the update to keep using the app."
                    else "A new version of the app is available.",
                )
            },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text("Install") } },
            dismissButton = if (required) null else { { TextButton(onClick = { onCancel() }) { Text("Later") } } },
        )
    }
}
