// Stand-in for the source a Compose modifier node follows (renamed app.compose.NodeSource): it is
// told each time a node starts following it.
package app.compose

fun interface NodeSource {
    fun follow(node: SourceNode)
}
