// Stand-in for Compose's Modifier.Node (obfuscated q0.q_2): the real type.
package q0

typealias q_2 = androidx.compose.ui.Modifier.Node
