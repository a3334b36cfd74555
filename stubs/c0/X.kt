// Stand-in for Compose's MutableState (obfuscated c0.X): the real MutableState interface under this
// name, so an X can be read and written wherever a MutableState is expected.
package c0

import androidx.compose.runtime.MutableState

interface X<T> : T0<T>, MutableState<T>
