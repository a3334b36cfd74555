/*
 * Fixed contents of the drawer handle settings: the toggle row's headline and the reset button's
 * label.
 */
package drawer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val headlineText: @Composable () -> Unit = { Text("Show drawer handle") }

/** A button's content: drawn in the button's row. */
private val resetText: @Composable RowScope.() -> Unit = { Text("Reset position") }

object DrawerHandleSlots {
    @JvmField val headline = k0.d_2(headlineText, false, -1520366389)

    @JvmField val resetButton = k0.d_2(resetText, false, 1264092530)
}
