// Stand-in for Compose's Saver (obfuscated n0.h_2): the real type.
package n0

typealias h_2 = androidx.compose.runtime.saveable.Saver<Any?, Any>
