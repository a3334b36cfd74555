/*
 * A modifier element that creates and updates A0_2 nodes, setting their provider u and forcing v
 * to true, matching the rtlAware=true that toString prints. Equality compares the provider by
 * reference, so a freshly created lambda counts as a new element.
 */
package app.compose

import A.A0_2

internal class OffsetPxModifier(val offset: y4.k_2<*, *>) : Q0.Y_2<q0.q_2>() {

    override fun e(): q0.q_2 {
        val node = A0_2()
        node.u = offset
        node.v = true
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherModifier: OffsetPxModifier? = if (other is OffsetPxModifier) other else null
        return otherModifier != null && offset === otherModifier.offset
    }

    override fun h(q: q0.q_2) {
        val node = q as A0_2
        // W(false) on what Q0.k_2.v returns for the node runs only when the provider instance
        // changed or v was false. An unchanged element skips it.
        if (node.u !== offset || !node.v) {
            Q0.k_2.v(node).W(false)
        }
        node.u = offset
        node.v = true
    }

    override fun hashCode(): Int {
        val offsetHash = offset.hashCode() * 31
        // Identical providers share a hash code, so this agrees with the reference check in
        // equals.
        return true.hashCode() + offsetHash
    }

    override fun toString(): String {
        return "OffsetPxModifier(offset=" + offset + ", rtlAware=true)"
    }
}
