/*
 * Keeps a list of per-owner action lists and returns the actions of the entry chosen by i4.o_2.G0.
 */
package app.ui.screens

/**
 * Holds (owner, actions) entries; registering an owner again replaces its entry.
 */
class ActionRegistry {
    /** The (owner, actions) entries currently registered. */
    val entries = o0.p_2<Pair<Any, List<Any?>>>()

    /** The actions of the entry picked from [entries], or an empty list when there is none. */
    fun currentActions(): List<Any?> {
        val entry = i4.o_2.G0(entries)
        return entry?.second ?: emptyList()
    }

    /**
     * Registers [actions] for [owner], replacing the entry of the same owner instance if there is one.
     */
    fun putActions(owner: Any, actions: List<Any?>) {
        // Owners match by identity, so two equal but distinct owners get separate entries. A
        // replaced entry keeps its position in the list.
        val index = entries.indexOfFirst { it.first === owner }
        if (index >= 0) entries[index] = Pair(owner, actions)
        else entries.add(Pair(owner, actions))
    }

    /** Removes the entry registered for [owner], matched by identity, if there is one. */
    fun clear(owner: Any) {
        entries.removeAll { it.first === owner }
    }
}
