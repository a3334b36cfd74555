// Stand-in for a compiled one-argument lambda (obfuscated Z.u_2) whose kind picks what it does:
// kind 6 is the cascade graph's parent filter, true for an edge whose parent table is the captured
// table name; kind 4 is a tooltip popup's semantics block (an assertive live region whose pane title
// is the captured description); kind 1 is a semantics block that gives the node the captured text as
// its pane title (it answers true, which the semantics modifier ignores).
package Z

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import app.cascade.CustomerLocationEdge

class u_2(private val captured: Any?, private val kind: Int) : y4.k_2<Any?, Any> {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            6 -> (p1 as CustomerLocationEdge).parentTable == captured
            4 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.liveRegion = LiveRegionMode.Assertive
                semantics.paneTitle = captured as String
                Unit
            }
            1 -> {
                (p1 as SemanticsPropertyReceiver).paneTitle = captured as String
                true
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
