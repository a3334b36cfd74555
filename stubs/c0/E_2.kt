// Stand-in for Compose's State (obfuscated c0.E_2): the real type.
package c0

typealias E_2 = androidx.compose.runtime.State<Any?>
