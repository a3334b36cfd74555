/*
 * Hands back the owner's existing node instead of creating one, and h changes nothing.
 */
package ui.focus

import Q0.Y_2

/**
 * Modifier element that hands out the focus target node of its [owner].
 */
internal class FocusTargetElement(val owner: FocusOwner) : Y_2<FocusTargetNode>() {
    override fun e(): FocusTargetNode {
        return owner.node
    }

    override fun h(node: FocusTargetNode) = Unit

    override fun equals(other: Any?): Boolean {
        // Only the same instance is equal, even against another element for the same owner.
        return other === this
    }

    override fun hashCode(): Int {
        return owner.node.hashCode()
    }
}
