// Stand-in for Compose's FocusRequesterNode (renamed package ui.focus): a real node that adds itself
// to its requester's nodes while attached and hands focus requests to a real focus target.
package ui.focus

import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.DelegatingNode

class FocusRequesterNode : DelegatingNode() {
    lateinit var focusRequester: FocusRequester

    private val target = delegate(FocusTargetModifierNode())

    fun requestFocus(): Boolean = isAttached && target.requestFocus()

    override fun onAttach() {
        focusRequester.nodes.add(this)
    }

    override fun onDetach() {
        focusRequester.nodes.remove(this)
    }
}
