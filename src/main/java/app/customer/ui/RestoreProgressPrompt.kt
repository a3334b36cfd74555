/*
 * Tells the user a customer is back in the active list. title and message replace the standard
 * wording when given. The dialog has a "Don't show this again" box; closing it, by OK or by
 * dismissing, hands whether the box was ticked to onDone.
 */
package app.customer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
fun RestoreProgressPrompt(title: String?, message: String?, onDone: (hideNextTime: Boolean) -> Unit) {
    var hideNextTime by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { onDone(hideNextTime) },
        title = { Text(title ?: "Customer restored") },
        text = {
            Column {
                Text(message ?: "This customer is back in your active customers.")
                Row(
                    modifier = Modifier.fillMaxWidth().toggleable(
                        value = hideNextTime,
                        role = Role.Checkbox,
                        onValueChange = { hideNextTime = it },
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = hideNextTime, onCheckedChange = null)
                    Text("Don't show this again")
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onDone(hideNextTime) }) { Text("OK") }
        },
    )
}
