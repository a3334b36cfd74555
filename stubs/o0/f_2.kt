// Stand-in for Compose's Snapshot (obfuscated o0.f_2): wraps a real snapshot; g is its snapshotId
// and e() its read observer (null when it has none; the real getter is published for inlining, so
// it is reached by its name).
package o0

import androidx.compose.runtime.snapshots.Snapshot

class f_2(@JvmField val snapshot: Snapshot) {
    fun g(): Long = snapshot.snapshotId

    @Suppress("UNCHECKED_CAST")
    fun e(): Function1<Any, Unit>? = Snapshot::class.java.getMethod("getReadObserver").invoke(snapshot) as Function1<Any, Unit>?
}
