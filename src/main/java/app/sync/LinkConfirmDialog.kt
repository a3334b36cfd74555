/*
 * The confirm dialog before an auth link's session is imported: shown while AuthLinkResolver has
 * published an EmailChangeConfirmation on AuthLinkHandler.linkState (no one signed in, or another
 * account signed in, which the dialog warns will be signed out). Its text is AccountContent kind 8;
 * Continue is ComposeLambdaContent kind 17 (ContextAction kind 11: BackupTask kind 11 completes the
 * link through AuthLinkHandler.confirmLink); Cancel (or dismissing) drops it through cancelLink and
 * keeps the current account.
 */
package app.sync

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.backup.ui.ComposeLambdaContent
import app.ui.screens.AccountContent

@Composable
fun LinkConfirmDialog() {
    val pending = AuthLinkHandler.linkState.value as? EmailChangeConfirmation ?: return
    val context = LocalContext.current
    val text = remember(pending) { AccountContent(8, pending) }
    val confirm = remember(context, pending) { ComposeLambdaContent(17, context, pending) }
    AlertDialog(
        onDismissRequest = { AuthLinkHandler.cancelLink() },
        text = { text.invoke(c0.q_2.of(currentComposer), 0) },
        confirmButton = { confirm.invoke(c0.q_2.of(currentComposer), 0) },
        dismissButton = {
            TextButton(onClick = { AuthLinkHandler.cancelLink() }) { Text("Cancel") }
        }
    )
}
