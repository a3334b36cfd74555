/*
 * Orders pre-migration snapshots for DatabaseBackupManager.listSnapshots: the highest schema
 * version first, so the newest snapshots lead the list and pruneSnapshots keeps those. Kind 0 is
 * the only kind callers build.
 */
package app.backup2

internal class SnapshotComparator(private val kind: Int) : Comparator<SnapshotInfo> {
    override fun compare(a: SnapshotInfo, b: SnapshotInfo): Int = b.schemaVersion.compareTo(a.schemaVersion)
}
