// Stand-in for a renamed compiled semantics block (app.semantics.SemanticsActions) whose kind picks
// what it sets on a SemanticsPropertyReceiver; kind 29 (ComposableBlocks' row, under
// clearAndSetSemantics) sets nothing, so the row's children are hidden from accessibility.
package app.semantics

class SemanticsActions(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            29 -> Unit
        }
    }
}
