// Stand-in for material3's snackbar and slider pieces that its compiled composable singletons
// (app.runtime.ComposableBlocks) call under renamed names: DisplayItem is SnackbarData and
// DisplayItemView.render is Snackbar(snackbarData, modifier, shape, containerColor, contentColor,
// actionColor, actionContentColor, dismissActionContentColor), a null or 0 argument taking the
// default (SnackbarHost's default snackbar); IndicatorDefaults.size is the slider tick's size in dp
// (2 dp, internal to the library).
package app.runtime

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

typealias DisplayItem = SnackbarData

object DisplayItemView {
    @JvmStatic
    fun render(
        item: SnackbarData, modifier: q0.r_2?, shape: Any?, containerColor: Long, contentColor: Long,
        actionColor: Long, actionContentColor: Long, dismissActionContentColor: Long,
        composer: c0.q_2, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Snackbar(
                snackbarData = item,
                modifier = modifier?.modifier ?: Modifier,
                shape = shape as? Shape ?: SnackbarDefaults.shape,
                containerColor = colorOr(containerColor, SnackbarDefaults.color),
                contentColor = colorOr(contentColor, SnackbarDefaults.contentColor),
                actionColor = colorOr(actionColor, SnackbarDefaults.actionColor),
                actionContentColor = colorOr(actionContentColor, SnackbarDefaults.actionContentColor),
                dismissActionContentColor = colorOr(dismissActionContentColor, SnackbarDefaults.dismissActionContentColor),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private fun colorOr(packed: Long, default: Color): Color = if (packed == 0L) default else Color(packed.toULong())
}

object IndicatorDefaults {
    @JvmField val size: Float = 2f
}
