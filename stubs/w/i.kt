// Stand-in for Compose's ForEachGestureKt (obfuscated w.i): k is awaitEachGesture over the tap
// detector's body (w.k1), which hands on to the real detectTapGestures with its callbacks.
package w

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object i {
    @Suppress("UNCHECKED_CAST")
    suspend fun k(scope: PointerInputScope, body: k1) {
        val onPress = body.onPress as suspend PressGestureScope.(Offset) -> Unit
        scope.detectTapGestures(
            onDoubleTap = body.onDoubleTap?.let { f -> { offset: Offset -> f(offset); Unit } },
            onLongPress = body.onLongPress?.let { f -> { offset: Offset -> f(offset); Unit } },
            onPress = onPress,
            onTap = body.onTap?.let { f -> { offset: Offset -> f(offset); Unit } },
        )
    }
}
