/*
 * The drag half of CardLayout's edge handle: a sideways drag that starts on the handle and travels
 * thresholdPx toward the drawer's side opens the drawer, once per drag, through a ScopeLaunchAction
 * in the handle's coroutine scope (as the handle's tap does).
 */
package app.ui.screens

import Z.E0_2
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class HandleDragHandler(
    private val thresholdPx: Float,
    private val scope: CoroutineScope,
    private val state: E0_2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var dragged = 0f
        detectHorizontalDragGestures(onDragStart = { dragged = 0f }) { change, amount ->
            change.consume()
            val before = dragged
            dragged += amount
            if (before < thresholdPx && dragged >= thresholdPx) ScopeLaunchAction(scope, state, 0).invoke()
        }
    }
}
