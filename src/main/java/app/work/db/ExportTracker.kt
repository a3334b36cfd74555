/*
 * Collects the outbox entries of a run under a ProfileLoader instead of writing them to the
 * outbox; the collected entries are kept in the order they were added.
 */
package app.work.db

import room.sync.SyncOutboxEntry

class ExportTracker {
    private val entries = mutableListOf<SyncOutboxEntry>()

    @Synchronized
    fun add(entry: SyncOutboxEntry) {
        entries.add(entry)
    }
}
