// Stand-in for Compose's Recomposer.State (obfuscated c0.s0_2): the real enum.
package c0

typealias s0_2 = androidx.compose.runtime.Recomposer.State
