// Stand-in for Compose runtime's StateObjectImpl (internal; renamed snapshots.TrackedState): a state
// that knows which readers (composition 1, snapshot flow 4) have read it.
package snapshots

interface TrackedState {
    fun isReadIn(reader: Int): Boolean
}
