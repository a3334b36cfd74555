/*
 * Holds reusable composable slot lambdas for the dashboard. Two are row-scoped text labels and one
 * is box-scoped frame content.
 */
package app.dashboard2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DashboardSlots {
    val doneButton: @Composable RowScope.() -> Unit = {
        Text("Done")
    }

    val addDetailsButton: @Composable RowScope.() -> Unit = {
        Text("Add details")
    }

    val liveFrameContent: @Composable BoxScope.() -> Unit = {
    }

    /** The editing card's done button (DashboardStyles.cardStyle). */
    @JvmField
    val cardStyleContent: @Composable RowScope.() -> Unit = doneButton

    /** The profile setup card's button (SetupCardStyle.cardStyle). */
    @JvmField
    val setupCardStyleContent: @Composable RowScope.() -> Unit = addDetailsButton
}
