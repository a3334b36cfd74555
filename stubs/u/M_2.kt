// Stand-in for Compose foundation's FocusablePinnableContainerNode (obfuscated u.M_2; internal to the
// library) as its pinnable-container lambda reads it: the real CompositionLocalConsumerModifierNode
// type that node is.
package u

typealias M_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
