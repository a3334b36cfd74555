// Stand-in for Compose's FloatState (obfuscated c0.c0_2): wraps the real state; g() is its value.
package c0

import androidx.compose.runtime.FloatState

class c0_2(@JvmField val state: FloatState) {
    fun g(): Float = state.floatValue
}
