/*
 * The update cards' button labels as button content (UpdateUiLambda's kinds 1 to 3), each handing
 * on to the update flow's own label (app.update.ui.UpdateButtonContent).
 */
package updatecard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.update.ui.UpdateButtonContent as Labels

object UpdateButtonContent {
    val install: @Composable RowScope.() -> Unit = { Labels.INSTALL_UPDATE_BUTTON.Content() }
    val cancel: @Composable RowScope.() -> Unit = { Labels.CANCEL_OUTLINED_BUTTON.Content() }
    val retry: @Composable RowScope.() -> Unit = { Labels.TRY_AGAIN_BUTTON.Content() }
}
