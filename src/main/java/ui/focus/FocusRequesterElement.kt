/*
 * Ties FocusRequesterNodes to a FocusRequester: e only assigns the requester to a new node, while
 * h moves an existing node out of its old requester's node collection and into the new one's.
 */
package ui.focus

import Q0.Y_2

/**
 * Modifier element that tracks [FocusRequester]s.
 */
internal class FocusRequesterElement(
    val focusRequester: FocusRequester
) : Y_2<FocusRequesterNode>() {
    override fun e(): FocusRequesterNode {
        return FocusRequesterNode().also {
            it.focusRequester = focusRequester
        }
    }

    override fun h(node: FocusRequesterNode) {
        // Removal must happen before reassignment, because afterwards node.focusRequester already
        // names the new requester and the node would stay in the old collection.
        node.focusRequester.nodes.remove(node) // Remove old node
        node.focusRequester = focusRequester // Update data
        focusRequester.nodes.add(node) // Add updated node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false
        // Elements are equal exactly when their requesters are equal, which matches hashCode.
        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"
}
