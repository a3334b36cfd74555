// Stand-in for Compose's CompositionLocalConsumerModifierNodeKt (obfuscated Q0.k_2): h is
// currentValueOf(local) read by a modifier node.
package Q0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object k_2 {
    @JvmStatic
    fun <T> h(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
