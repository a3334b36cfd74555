/*
 * Holds button labels as RowScope composable lambdas that are passed by reference into button
 * content slots. Each lambda is created once inside the object, so every button naming the same
 * val renders the same Text.
 */
package app.sync

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shared label content for the app's buttons and dialog buttons. */
internal object DialogButtonContent {
    /**
     * Each label is a literal string, so editing one changes every button that references that
     * val.
     */
    val SIGN_OUT_BUTTON: @Composable RowScope.() -> Unit = { Text("Sign out") }
    val OK_BUTTON: @Composable RowScope.() -> Unit = { Text("OK") }
    val CONTINUE_BUTTON: @Composable RowScope.() -> Unit = { Text("Continue") }
    val CANCEL_BUTTON: @Composable RowScope.() -> Unit = { Text("Cancel") }
    val OK_TEXT_BUTTON: @Composable RowScope.() -> Unit = { Text("OK") }
    val CANCEL_TEXT_BUTTON: @Composable RowScope.() -> Unit = { Text("Cancel") }
    val DOWNLOAD_INSTALL_BUTTON: @Composable RowScope.() -> Unit = { Text("Download & Install") }
    val INSTALL_UPDATE_BUTTON: @Composable RowScope.() -> Unit = { Text("Install Update") }
    val TRY_AGAIN_BUTTON: @Composable RowScope.() -> Unit = { Text("Try Again") }
    val FREE_UP_SPACE_BUTTON: @Composable RowScope.() -> Unit = { Text("Free Up Space") }
    /**
     * RETRY_BUTTON renders the same text as TRY_AGAIN_BUTTON. OK, Continue and Cancel likewise
     * appear under several names, so changing one of them leaves the others unchanged.
     */
    val RETRY_BUTTON: @Composable RowScope.() -> Unit = { Text("Try Again") }
    val INSTALL_ANYWAY_BUTTON: @Composable RowScope.() -> Unit = { Text("Install anyway") }
    val SKIP_BUTTON: @Composable RowScope.() -> Unit = { Text("Skip for now") }
    val CHOOSE_FILE_BUTTON: @Composable RowScope.() -> Unit = { Text("Choose a different file") }
    val CONTINUE_FILLED_BUTTON: @Composable RowScope.() -> Unit = { Text("Continue") }
    val RESTORE_BACKUP_BUTTON: @Composable RowScope.() -> Unit = { Text("Restore from a backup file") }
    val SET_UP_FRESH_BUTTON: @Composable RowScope.() -> Unit = { Text("Set up fresh") }
    val DEFAULT_OK_BUTTON: @Composable RowScope.() -> Unit = { Text("OK") }
}
