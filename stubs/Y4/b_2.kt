// Stand-in for the compiled getter of a Boolean state read through Kotlin's delegate (obfuscated
// Y4.b_2): f is the state's current value.
package Y4

import androidx.compose.runtime.State

object b_2 {
    @JvmStatic
    fun f(state: State<*>): Boolean = state.value as Boolean
}
