// Stand-in for Compose's InfiniteTransition (obfuscated session.E_2; its frame loop is internal to
// animation-core): a holds its animations (e their array, i how many), c the frame time it started
// at (Long.MIN_VALUE before the first frame) and d whether any animation is still running.
package session

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class E_2 {
    @JvmField val a = Animations()
    @JvmField var c: Long = Long.MIN_VALUE
    @JvmField val d: MutableState<Boolean> = mutableStateOf(false)

    class Animations {
        @JvmField val list = ArrayList<C_2>()

        val e: Array<Any?> get() = list.toTypedArray()

        val i: Int get() = list.size
    }
}
