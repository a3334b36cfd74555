/*
 * Parts of the dashboard's business-details card (UpdateUiLambda's last kind): finishDetails is
 * the label of the button that opens the business details to fill in what is missing.
 */
package dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DashboardContent {
    val finishDetails: @Composable RowScope.() -> Unit = { Text("Finish details") }
}
