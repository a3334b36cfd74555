// Stand-in for a compiled one-argument callback (obfuscated I.w0_2) whose kind picks what it does:
// kind 21 is the step of NavGraph.findStartDestination, a graph's start destination (null for a
// destination that is no graph).
package I

import androidx.navigation.NavGraph

class w0_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(destination: Any?): Any? =
        if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
}
