// Stand-in for Compose's SaveableStateHolder (obfuscated n0.b_2): the real type.
package n0

typealias b_2 = androidx.compose.runtime.saveable.SaveableStateHolder
