// Stand-in for the body of Compose's detectTapGestures (obfuscated w.k1, the gesture loop's
// lambda): it carries the coroutine scope, onPress (a suspend PressGestureScope.(Offset) -> Unit in
// compiled form), onDoubleTap, onLongPress, onTap and the press scope; w.i.k runs it.
package w

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class k1(
    @JvmField val scope: CoroutineScope,
    @JvmField val onPress: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val onDoubleTap: Function1<Any?, Any?>?,
    @JvmField val onLongPress: Function1<Any?, Any?>?,
    @JvmField val onTap: Function1<Any?, Any?>?,
    @JvmField val pressScope: J0_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
)
