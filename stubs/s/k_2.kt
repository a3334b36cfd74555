// Stand-in for Compose's AnimationState (obfuscated s.k_2; its value setter is internal to
// animation-core): h is the state of its value.
package s

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class k_2(initialValue: Any?) {
    @JvmField val h: MutableState<Any?> = mutableStateOf(initialValue)
}
