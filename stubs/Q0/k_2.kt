// Stand-in for Compose's CompositionLocalConsumerModifierNodeKt (obfuscated Q0.k_2): h is
// currentValueOf(local) read by a modifier node. v is requireLayoutNode(node), as far as its callers
// use it: W asks for the node's layout again (LayoutNode.requestRelayout, through the public
// invalidatePlacement of the layout modifier node).
package Q0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidatePlacement

object k_2 {
    @JvmStatic
    fun v(node: androidx.compose.ui.node.LayoutModifierNode): LayoutNodeRef = LayoutNodeRef(node)

    class LayoutNodeRef(private val node: androidx.compose.ui.node.LayoutModifierNode) {
        @Suppress("UNUSED_PARAMETER")
        fun W(forceRequest: Boolean) = node.invalidatePlacement()
    }

    @JvmStatic
    fun <T> h(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
