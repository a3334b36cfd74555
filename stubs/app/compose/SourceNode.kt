// Stand-in for the Compose modifier node that follows a NodeSource (renamed app.compose.SourceNode):
// a real node; the source hears of it when it is attached and whenever the source changes.
package app.compose

import androidx.compose.ui.Modifier

class SourceNode(var source: NodeSource) : Modifier.Node() {
    override fun onAttach() {
        source.follow(this)
    }

    fun onSourceChanged() {
        if (isAttached) source.follow(this)
    }
}
