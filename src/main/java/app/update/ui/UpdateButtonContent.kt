/*
 * Maps an integer kind to the composable content shown inside update-flow buttons and one status
 * card. UpdateButtonContent wraps that kind, the companion object names each of the 29 values 0 to
 * 28, and Content() matches the current value against those names to emit its body. Most kinds
 * emit a single Text label. UP_TO_DATE_CARD instead lays out an icon beside a title and a
 * subtitle. Callers must pass one of the companion values, because any other kind emits nothing.
 */
package app.update.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

data class UpdateButtonContent(val kind: Int) : (Any?, Composer, Int) -> Unit {
    /**
     * Content() as a lambda body taking the composer, the form k0.d_2 lambdas call; the first
     * argument is the button's row scope, which the labels do not use.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content() {
        // Each branch compares this with a companion constant by kind, and with no else branch a
        // value outside 0..28 falls through and draws nothing; for example, UpdateButtonContent(6)
        // equals TRY_AGAIN_BUTTON and shows "Try Again".
        when (this@UpdateButtonContent) {
            CHOOSE_FOLDER_BUTTON -> Text("1. Choose a folder for backups")
            SAVE_RECOVERY_KEY_BUTTON -> Text("2. Save your recovery key")
            OPEN_SETTINGS_BUTTON -> Text(text = "Open Settings")
            NOT_NOW_BUTTON -> Text("Not now")
            DOWNLOAD_AND_INSTALL_BUTTON -> Text("Download & Install Update")
            INSTALL_UPDATE_BUTTON -> Text("Install Update")
            TRY_AGAIN_BUTTON -> Text("Try Again")
            FREE_UP_SPACE_BUTTON -> Text("Free Up Space")
            // Kinds 6, 8, 10, 16, 20 and 21 all render "Try Again", yet they stay unequal values,
            // so only the kind number distinguishes them; the same holds for the two "Download &
            // Install Update", "Free Up Space", "Not now" and "Cancel" pairs.
            TRY_AGAIN_BUTTON_ALT -> Text("Try Again")
            DOWNLOAD_IN_BROWSER_BUTTON -> Text("Download in your browser instead")
            TRY_AGAIN_OUTLINED_BUTTON -> Text("Try Again")
            CONTACT_SUPPORT_BUTTON -> Text("Contact Support")
            RESTORE_PREVIOUS_DATA_BUTTON -> Text(text = "Put my previous data back")
            CHOOSE_BACKUP_FILE_BUTTON -> Text("Choose a backup file")
            CHOOSE_DIFFERENT_FILE_BUTTON -> Text("Choose a different file")
            RETRY_OUTLINED_BUTTON -> Text(text = "Retry")
            TRY_AGAIN_OUTLINED_BUTTON_ALT -> Text("Try Again")
            CANCEL_OUTLINED_BUTTON -> Text("Cancel")
            INSTALL_DOWNLOADED_UPDATE_BUTTON -> Text("Install Downloaded Update")
            NOT_NOW_OUTLINED_BUTTON -> Text("Not Now")
            TRY_AGAIN_BUTTON_SECOND -> Text("Try Again")
            TRY_AGAIN_BUTTON_THIRD -> Text("Try Again")
            NOT_NOW_TEXT_BUTTON -> Text("Not now")
            INSTALL_ANYWAY_BUTTON -> Text("Install anyway")
            CANCEL_TEXT_BUTTON -> Text("Cancel")
            // This is the only branch that builds a layout rather than a lone label: a 16dp padded
            // row, vertically centred, holding a check icon, a 12dp gap and a two-line text
            // column.
            UP_TO_DATE_CARD -> Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With contentDescription set to null, accessibility services skip the icon, so
                // the title text below carries the meaning; the tint follows the theme's primary
                // colour.
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = "You're up to date!",
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = "Version 1.0.0-beta.2 is the latest version.",
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            DOWNLOAD_AND_INSTALL_BUTTON_ALT -> Text("Download & Install Update")
            FREE_UP_SPACE_BUTTON_ALT -> Text("Free Up Space")
            VIEW_UPDATE_DETAILS_BUTTON -> Text("View Update Details")
        }
    }

    /**
     * Kind numbers run from 0 to 28 without gaps, in the same order as the branches above; adding
     * a kind requires both a constant here and a branch in Content(), or the new value renders
     * nothing.
     */
    companion object {
        @JvmField
        val CHOOSE_FOLDER_BUTTON = UpdateButtonContent(0)
        @JvmField
        val SAVE_RECOVERY_KEY_BUTTON = UpdateButtonContent(1)
        @JvmField
        val OPEN_SETTINGS_BUTTON = UpdateButtonContent(2)
        @JvmField
        val NOT_NOW_BUTTON = UpdateButtonContent(3)
        @JvmField
        val DOWNLOAD_AND_INSTALL_BUTTON = UpdateButtonContent(4)
        @JvmField
        val INSTALL_UPDATE_BUTTON = UpdateButtonContent(5)
        @JvmField
        val TRY_AGAIN_BUTTON = UpdateButtonContent(6)
        @JvmField
        val FREE_UP_SPACE_BUTTON = UpdateButtonContent(7)
        @JvmField
        val TRY_AGAIN_BUTTON_ALT = UpdateButtonContent(8)
        @JvmField
        val DOWNLOAD_IN_BROWSER_BUTTON = UpdateButtonContent(9)
        @JvmField
        val TRY_AGAIN_OUTLINED_BUTTON = UpdateButtonContent(10)
        @JvmField
        val CONTACT_SUPPORT_BUTTON = UpdateButtonContent(11)
        @JvmField
        val RESTORE_PREVIOUS_DATA_BUTTON = UpdateButtonContent(12)
        @JvmField
        val CHOOSE_BACKUP_FILE_BUTTON = UpdateButtonContent(13)
        @JvmField
        val CHOOSE_DIFFERENT_FILE_BUTTON = UpdateButtonContent(14)
        @JvmField
        val RETRY_OUTLINED_BUTTON = UpdateButtonContent(15)
        @JvmField
        val TRY_AGAIN_OUTLINED_BUTTON_ALT = UpdateButtonContent(16)
        @JvmField
        val CANCEL_OUTLINED_BUTTON = UpdateButtonContent(17)
        @JvmField
        val INSTALL_DOWNLOADED_UPDATE_BUTTON = UpdateButtonContent(18)
        @JvmField
        val NOT_NOW_OUTLINED_BUTTON = UpdateButtonContent(19)
        @JvmField
        val TRY_AGAIN_BUTTON_SECOND = UpdateButtonContent(20)
        @JvmField
        val TRY_AGAIN_BUTTON_THIRD = UpdateButtonContent(21)
        @JvmField
        val NOT_NOW_TEXT_BUTTON = UpdateButtonContent(22)
        @JvmField
        val INSTALL_ANYWAY_BUTTON = UpdateButtonContent(23)
        @JvmField
        val CANCEL_TEXT_BUTTON = UpdateButtonContent(24)
        @JvmField
        val UP_TO_DATE_CARD = UpdateButtonContent(25)
        @JvmField
        val DOWNLOAD_AND_INSTALL_BUTTON_ALT = UpdateButtonContent(26)
        @JvmField
        val FREE_UP_SPACE_BUTTON_ALT = UpdateButtonContent(27)
        @JvmField
        val VIEW_UPDATE_DETAILS_BUTTON = UpdateButtonContent(28)
    }
}
