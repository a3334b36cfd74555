// Stand-in for Compose's State (obfuscated c0.T0): the real State interface under this name.
package c0

import androidx.compose.runtime.State

interface T0<out T> : State<T>
