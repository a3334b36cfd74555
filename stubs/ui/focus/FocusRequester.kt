// Stand-in for Compose's FocusRequester (renamed package ui.focus): nodes are the requester nodes
// attached for it; requestFocus hands on to the first one that takes focus.
package ui.focus

class FocusRequester {
    val nodes: MutableList<FocusRequesterNode> = ArrayList()

    fun requestFocus(): Boolean = nodes.any { it.requestFocus() }
}
