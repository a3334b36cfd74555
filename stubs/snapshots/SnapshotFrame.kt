// Stand-in for Compose's Snapshot under a renamed name (snapshots.SnapshotFrame): the real type.
package snapshots

typealias SnapshotFrame = androidx.compose.runtime.snapshots.Snapshot
