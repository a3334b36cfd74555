// Stand-in for a compiled state read (obfuscated V5.n_2): get() gives the state's current value
// (here the outlined text field's label size, as a boxed w0.e_2).
package V5

import androidx.compose.runtime.State

class n_2(private val state: State<*>) {
    fun get(): Any? = state.value
}
