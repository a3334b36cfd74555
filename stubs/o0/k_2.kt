// Stand-in for Compose's SnapshotIdSet (obfuscated o0.k_2; internal to the runtime): wraps a real
// set of snapshot ids; n is its set(id), a new set with the id added.
package o0

class k_2(@JvmField val set: Any) {
    fun n(id: Long): k_2 = k_2(set.javaClass.getMethod("set", Long::class.javaPrimitiveType).invoke(set, id)!!)
}
