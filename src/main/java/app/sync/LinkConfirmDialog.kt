/*
 * The confirm dialog before an auth link's session is imported: shown while AuthLinkResolver has
 * published an EmailChangeConfirmation on AuthLinkHandler.linkState (no one signed in, or another
 * account signed in, which the dialog warns will be signed out). Its text is AccountContent kind 8;
 * Continue completes the link through AuthLinkHandler.confirmLink, Cancel (or dismissing) drops it
 * through cancelLink and keeps the current account.
 */
package app.sync

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.screens.AccountContent
import kotlinx.coroutines.launch

@Composable
fun LinkConfirmDialog() {
    val pending = AuthLinkHandler.linkState.value as? EmailChangeConfirmation ?: return
    val context = LocalContext.current
    val text = remember(pending) { AccountContent(8, pending) }
    AlertDialog(
        onDismissRequest = { AuthLinkHandler.cancelLink() },
        text = { text.invoke(c0.q_2.of(currentComposer), 0) },
        confirmButton = {
            TextButton(onClick = { AuthLinkHandler.scope.launch { AuthLinkHandler.confirmLink(context, pending) } }) {
                Text("Continue")
            }
        },
        dismissButton = {
            TextButton(onClick = { AuthLinkHandler.cancelLink() }) { Text("Cancel") }
        }
    )
}
