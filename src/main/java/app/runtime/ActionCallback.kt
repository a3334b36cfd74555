/*
 * A compiled predicate over the sync queue's rows whose kind picks what it matches: kind 8 (the
 * sync screen's "Clear sent items", SyncActionCallback's kind 1) matches a sent row, one whose
 * status is DONE. No other kind is built in the first commit.
 */
package app.runtime

import room.sync.SyncOutboxEntry

class ActionCallback(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item as SyncOutboxEntry).status == "DONE"
}
