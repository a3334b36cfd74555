/*
 * Builds Compose content lambdas for the recovery key screen: two button labels and the card text
 * shown beside a new key. Each function returns a composable lambda for a RowScope or ColumnScope
 * slot, so the caller passes it straight into a button or card. A single boolean chooses the
 * wording, and no state is read or kept here.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Label of the backup button; it changes while a backup is running. */
internal fun backUpButtonLabel(backingUp: Boolean): @Composable RowScope.() -> Unit = {
    Text(if (backingUp) "Backing up\u2026" else "Back up now")
}

/** Card content shown next to a new recovery key. */
internal fun recoveryKeyNotice(replacingKey: Boolean): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The heading uses titleSmall. The lines below go through KeyText, so their style is set
        // there.
        Text(
            text = "Write this down before you continue.",
            style = MaterialTheme.typography.titleSmall,
        )
        KeyText("This key opens every backup you make from this phone.")
        KeyText("Brightloom Studio cannot recover it for you. We never receive it and we cannot read your backups.")
        KeyText("Keep it somewhere separate from the phone.")
        // These lines are text only; nothing in this file blocks screenshots or clears the
        // clipboard.
        KeyText("Screenshots are blocked on this screen.")
        KeyText("Copying puts the key in your clipboard. Some keyboards keep a clipboard history, so paste it where you want it and then clear your clipboard.")
        // Backups made before the key changed still need the old one.
        if (replacingKey) {
            // Shown only when an existing key is being replaced. The count of 3 is literal text
            // and is not read from any setting.
            KeyText("Backups you already made still need your old key. Your folder keeps the last 3 backups, so it takes 3 new ones before every backup there opens with this key.")
            KeyText("Keep the old key somewhere safe until then.")
        }
    }
}

/** Label of the button that accepts the shown key. */
internal fun continueButtonLabel(replacingKey: Boolean): @Composable RowScope.() -> Unit = {
    Text(if (replacingKey) "Use this key from now on" else "Continue")
}
