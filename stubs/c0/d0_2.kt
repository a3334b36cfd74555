// Stand-in for Compose's IntState (obfuscated c0.d0_2): wraps the real state; g() is its value.
package c0

import androidx.compose.runtime.IntState

class d0_2(@JvmField val state: IntState) {
    fun g(): Int = state.intValue
}
