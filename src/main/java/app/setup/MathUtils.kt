/*
 * The dialog an update shows when the account's backup setup is incomplete (AccountSetupNeeded):
 * it names what is missing, a backup destination, a recovery key or both, and its one button
 * (or a tap outside) runs the caller's action.
 */
@file:JvmName("MathUtils")

package app.setup

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.backup.AccountSetupNeeded

@Composable
fun AccountSetupDialog(state: AccountSetupNeeded, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Set up backups first") },
        text = {
            Column {
                Text("Your data is backed up before an update. To finish the backup setup:")
                if (state.needsDestination) Text("• Choose a folder for backups")
                if (state.needsKey) Text("• Save your recovery key")
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
    )
}
