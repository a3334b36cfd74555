/*
 * Wraps a NodeSource as a modifier element. create builds a SourceNode, equality follows the
 * source, and update pushes a changed source.
 */
package app.compose

import modifiers.ModifierElement

internal class NodeElement(val source: NodeSource) : ModifierElement<SourceNode>() {
    override fun create(): SourceNode =
        SourceNode(
            source,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        return other.source == source
    }

    override fun hashCode(): Int = source.hashCode()

    override fun update(node: SourceNode) {
        val current = node.source
        // Only a different source is written, and onSourceChanged follows it.
        if (source != current) {
            node.source = source
            node.onSourceChanged()
        }
    }
}
