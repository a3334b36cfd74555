/*
 * Connects a tile's drag gestures to three callbacks. Ending and cancelling both call onDragEnd,
 * so the same cleanup runs either way. Each movement passes only the per-event drag amount, which
 * the update callback must accumulate itself.
 */
package app.dashboard2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Attaches a drag gesture detector to a tile.
 */
class TileDragHandler(
    private val onDragStart: (Offset) -> Unit,
    private val onDragEnd: () -> Unit,
    private val onDragUpdate: (Offset) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { offset -> onDragStart(offset) },
            onDragEnd = { onDragEnd() },
            onDragCancel = { onDragEnd() }
        ) { _, drag -> onDragUpdate(drag) }
    }
}
