// Stand-in for Compose's Snapshot (obfuscated o0.f_2): wraps a real snapshot; g is its snapshotId.
package o0

import androidx.compose.runtime.snapshots.Snapshot

class f_2(@JvmField val snapshot: Snapshot) {
    fun g(): Long = snapshot.snapshotId
}
