// Stand-in for Compose's ModifierNodeElement (obfuscated Q0.Y_2): the real element; e is create and
// h is update.
package Q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

abstract class Y_2<N : Modifier.Node> : ModifierNodeElement<N>() {
    abstract fun e(): N

    abstract fun h(node: N)

    override fun create(): N = e()

    override fun update(node: N) = h(node)
}
