/*
 * The dialog shown when an update package is ready but Android first needs the user's one-time
 * permission for this app to install packages. It explains the permission; "Open Settings" opens
 * the system page where the user allows this app to install unknown apps, and both buttons and a
 * dismiss request call onDismiss. The title, text and button labels are the shared ones in
 * UpdateButtonKeys.
 */
package app.dialogs

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.update.ui.UpdateButtonKeys

@Composable
fun InstallDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    // A device without the settings page leaves the dialog closing as usual.
                    runCatching {
                        context.startActivity(
                            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                        )
                    }
                    onDismiss()
                },
                content = { UpdateButtonKeys.keyA.invoke(this, currentComposer, 0) },
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = { UpdateButtonKeys.keyB.invoke(this, currentComposer, 0) })
        },
        title = { UpdateButtonKeys.keyC.invoke(currentComposer, 0) },
        text = { UpdateButtonKeys.keyD.invoke(currentComposer, 0) },
    )
}
