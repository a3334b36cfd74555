// Stand-in for Compose's ModifierNodeElement (renamed modifiers.ModifierElement): the real type.
package modifiers

typealias ModifierElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
