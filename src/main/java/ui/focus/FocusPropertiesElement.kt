/*
 * e builds a FocusPropertiesNode holding the block, and h overwrites the block on an existing
 * node, so both paths leave the same block in place.
 */
package ui.focus

import Q0.Y_2

/**
 * Modifier element that hands its [propertiesBlock] to a [FocusPropertiesNode].
 */
internal class FocusPropertiesElement(val propertiesBlock: FocusProperties.() -> Unit) :
    Y_2<FocusPropertiesNode>() {
    override fun e() =
        FocusPropertiesNode().also { it.propertiesBlock = propertiesBlock }

    override fun h(node: FocusPropertiesNode) {
        node.propertiesBlock = propertiesBlock
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusPropertiesElement) return false
        // This compares by reference, so separately created lambdas with identical bodies are
        // unequal.
        return propertiesBlock === other.propertiesBlock
    }

    override fun hashCode(): Int {
        return propertiesBlock.hashCode()
    }
}
