// Stand-in for a compiled pointer-input block (renamed pointer.PointerInputHolder): the real
// PointerInputEventHandler, together with the pointer-input scope (handler) that it runs in;
// invoke() runs the block in that scope.
package pointer

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

abstract class PointerInputHolder(val handler: PointerInputScope) : PointerInputEventHandler {
    suspend fun invoke() = handler.invoke()
}
