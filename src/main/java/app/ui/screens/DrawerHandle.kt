/*
 * The drawer handle: a small pill on the screen's start edge that opens the navigation drawer when
 * tapped or pulled. It is drawn over the shell's screens on root routes while the account has the
 * handle turned on, at its stored vertical position (0 top, 1 bottom). DrawerHandleIndicator draws
 * the same pill, for the handle settings' position preview.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** Handle height in dp; the stored position places its top along the rest of the height. */
private const val HANDLE_HEIGHT = 48f

@Composable
fun DrawerHandle(drawerState: DrawerState, visible: Boolean, enabled: Boolean, position: Float) {
    if (!visible || !enabled) return
    val scope = rememberCoroutineScope()
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val top = (maxHeight - HANDLE_HEIGHT.dp) * position.coerceIn(0f, 1f)
        HandlePill(
            Modifier.offset(y = top)
                .semantics { contentDescription = "Open navigation drawer" }
                .clickable(role = Role.Button) { scope.launch { drawerState.open() } }
                .draggable(
                    rememberDraggableState { },
                    Orientation.Horizontal,
                    onDragStopped = { velocity -> if (velocity >= 0f) drawerState.open() },
                )
        )
    }
}

@Composable
private fun HandlePill(modifier: Modifier) {
    androidx.compose.foundation.layout.Box(
        modifier.size(12.dp, HANDLE_HEIGHT.dp)
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.6f), RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp))
    )
}

object DrawerHandleIndicator {
    /** The handle's pill, placed by modifier (compiled form: composer and changed flags). */
    @JvmStatic
    fun Indicator(modifier: q0.r_2, composer: c0.q_2, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { HandlePill(modifier.modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
