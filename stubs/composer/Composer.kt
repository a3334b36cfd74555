// Stand-in for Compose's Composer under a renamed name (composer.Composer): the real type. startGroup
// and endGroup are its replace group (startReplaceGroup, endReplaceGroup) under renamed names.
package composer

typealias Composer = androidx.compose.runtime.Composer

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

@Suppress("UNUSED_PARAMETER")
fun Composer.endGroup(changed: Boolean) = endReplaceGroup()
