// Stand-in for Compose's StateObjectImpl (obfuscated o0.z_2; internal to the runtime) by its public
// interface StateObject: f(kind) is recordReadIn(ReaderKind(kind)) on a real state object.
package o0

import androidx.compose.runtime.snapshots.StateObject

typealias z_2 = StateObject

fun StateObject.f(readerKind: Int) {
    val method = javaClass.methods.firstOrNull { it.name.startsWith("recordReadIn") && it.parameterCount == 1 } ?: return
    method.invoke(this, readerKind)
}
