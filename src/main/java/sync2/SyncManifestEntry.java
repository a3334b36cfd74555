/*
 * Value object pairing a table name with a list of parent tables, compared by both fields.
 */
package sync2;

import java.util.List;

/**
 * Describes one synced table and its parent tables. When bit 2 of the mask
 * is set, the parents default to an empty list.
 */
public final class SyncManifestEntry {

    public final String table;
    public final List parentTables;

    public SyncManifestEntry(String table, int mask, List list) {
        // Other mask bits are ignored, and when the tested bit is set the list argument is
        // discarded for i4.w_2.e.
        List list2 = (mask & 2) != 0 ? i4.w_2.e : list;
        this.table = table;
        this.parentTables = list2;
    }

    /** An entry without parents, as Kotlin callers write it. */
    public SyncManifestEntry(String table) {
        this(table, 2, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncManifestEntry)) {
            return false;
        }
        SyncManifestEntry syncManifestEntry = (SyncManifestEntry) obj;
        // table and parentTables must be non-null, since equals and hashCode call methods on them.
        return this.table.equals(syncManifestEntry.table)
                && this.parentTables.equals(syncManifestEntry.parentTables);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing both fields plus the constant Boolean.hashCode(false), 1237:
        // table "a" with List.of() gives (97·31 + 1)·31 + 1237 = 94485.
        return Boolean.hashCode(false) + (this.parentTables.hashCode() + (this.table.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "SyncManifestEntry(table=" + this.table + ", parents=" + this.parentTables + ", pushOnly=false)";
    }
}
