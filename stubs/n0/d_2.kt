// Stand-in for Compose's SaveableStateRegistry (obfuscated n0.d_2): the real type.
package n0

typealias d_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
