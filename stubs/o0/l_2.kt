// Stand-in for Compose's SnapshotKt (obfuscated o0.l_2): c is the snapshot system's global lock and
// d its set of open snapshots (both internal to the runtime, reached by their real names).
package o0

object l_2 {
    private val owner: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    @JvmField val c: Any = owner.getMethod("getLock").invoke(null)!!

    private val openSnapshots = owner.getDeclaredField("openSnapshots").apply { isAccessible = true }

    var d: k_2
        get() = k_2(openSnapshots.get(null)!!)
        set(value) = openSnapshots.set(null, value.set)
}
