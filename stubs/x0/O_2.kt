// Stand-in for Compose's Shape (obfuscated x0.O_2): the real type.
package x0

typealias O_2 = androidx.compose.ui.graphics.Shape
