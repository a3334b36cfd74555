/*
 * Turns one MutableState<Any?> into a setter chosen by kind. Kinds 0-5 store a String, with kind 4
 * keeping only digits and hyphens; kind 6 stores a Float taken from a packed value; any other kind
 * treats the state as a Float transform and returns its result.
 */
package app.customer.ui

import androidx.compose.runtime.MutableState
import O0.f

class FieldSetter(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val value = p1
        when (kind) {
            0 -> state.value = value as String
            1 -> state.value = value as String
            2 -> state.value = value as String
            3 -> state.value = value as String
            // For example, "12a-3 4" becomes "12-34".
            4 -> state.value = (value as String).filter { it.isDigit() || it == '-' }
            5 -> state.value = value as String
            6 -> {
                val flags = value as androidx.compose.ui.layout.LayoutCoordinates
                // The low 32 bits of the packed offset hold its y coordinate.
                val floatValue = Float.fromBits(flags.f(0L).toInt())
                state.value = floatValue
            }

            else -> {
                val flags = value as Float

                @Suppress("UNCHECKED_CAST")
                val callback = state.value as (Float) -> Float
                return callback(flags)
            }
        }
        return Unit
    }
}
