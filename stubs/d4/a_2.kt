// Stand-in for a compiled one-argument lambda (obfuscated d4.a_2) whose kind picks what it does,
// each reading a cascade edge: kind 15 gives its child table and kind 16 its child column (the
// cascade order's tie-breakers), kind 17 its child table (the step from an edge to the table it
// reaches).
package d4

import app.cascade.CustomerLocationEdge

class a_2(private val kind: Int) : y4.k_2<Any?, Comparable<*>?> {
    override fun invoke(p1: Any?): Comparable<*>? {
        val edge = p1 as CustomerLocationEdge
        return when (kind) {
            15 -> edge.childTable
            16 -> edge.childColumn
            17 -> edge.childTable
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
