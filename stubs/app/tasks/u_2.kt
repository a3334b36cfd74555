// Stand-in for a compiled one-argument lambda (obfuscated app.tasks.u_2) whose kind picks what it
// does: kind 12 is the cascade order's depth selector, the depth the captured map holds for an
// edge's parent table (0 when it holds none).
package app.tasks

import app.cascade.CustomerLocationEdge

class u_2(private val kind: Int, private val captured: Any?) : y4.k_2<Any?, Comparable<*>?> {
    override fun invoke(p1: Any?): Comparable<*>? =
        when (kind) {
            12 -> ((captured as Map<*, *>)[(p1 as CustomerLocationEdge).parentTable] as Int?) ?: 0
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
