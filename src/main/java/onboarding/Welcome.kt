/*
 * The welcome a new account sees once on its first dashboard: pendingWelcome is raised for the
 * next dashboard to show, which clears it; WelcomeDialog shows while its flag is set and closes
 * through onDismiss.
 */
package onboarding

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Whether the next dashboard shown opens with its welcome. */
@Volatile
var pendingWelcome: Boolean = false

@Composable
fun WelcomeDialog(show: Boolean, onDismiss: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Get started") } },
        title = { Text("Welcome") },
        text = { Text("Your dashboard holds a tile for each part of the app. Tap a tile to open it.") },
    )
}
