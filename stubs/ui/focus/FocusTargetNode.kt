// Stand-in for Compose's FocusTargetNode (renamed package ui.focus): a real focus target;
// requestFocus(index) moves focus in the FocusDirection whose value is index, invalidateFocus has
// the target read its focusability again.
package ui.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.DelegatingNode

class FocusTargetNode : DelegatingNode() {
    private val target = delegate(FocusTargetModifierNode())

    fun requestFocus(index: Int): Boolean? {
        if (!isAttached) return null
        val direction = directions.firstOrNull { it.hashCode() == index } ?: FocusDirection.Enter
        return target.requestFocus(direction)
    }

    fun invalidateFocus() {
        if (isAttached) target.focusability = target.focusability
    }

    private companion object {
        val directions = listOf(
            FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
            FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit,
        )
    }
}
