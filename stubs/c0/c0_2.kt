// Stand-in for Compose's FloatState (obfuscated c0.c0_2): wraps the real state; g() is its value.
// Made from a float, it is mutableFloatStateOf(value).
package c0

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.mutableFloatStateOf

class c0_2(@JvmField val state: FloatState) {
    constructor(value: Float) : this(mutableFloatStateOf(value))

    fun g(): Float = state.floatValue
}
