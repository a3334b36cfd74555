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
}
