/*
 * A compiled no-argument reader whose kind picks what it reads: kind 11 reads the followed state
 * of a latest.LatestSourceHolder (the block snapshotFlow runs).
 */
package app.dbmigration

import latest.LatestSourceHolder

class StateReader(private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> (target as LatestSourceHolder).read()
        else -> null
    }
}
