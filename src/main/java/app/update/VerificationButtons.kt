/*
 * The labels of the two buttons under a failed update verification: the outlined first button
 * gives up ("Cancel"), the filled second one starts over ("Try Again"). Both are the update flow's
 * own button contents (UpdateButtonContent).
 */
package app.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.update.ui.UpdateButtonContent

object VerificationButtons {
    val firstButtonLabel: @Composable RowScope.() -> Unit = { UpdateButtonContent.CANCEL_OUTLINED_BUTTON.Content() }

    val secondButtonLabel: @Composable RowScope.() -> Unit = { UpdateButtonContent.TRY_AGAIN_BUTTON.Content() }
}
