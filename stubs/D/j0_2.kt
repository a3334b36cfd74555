// Stand-in for the lazy layouts' saveable state holder (obfuscated D.j0_2, foundation's internal
// LazySaveableStateHolder): a registry and a state holder in one, handing every call on to the
// wrapped real registry and holder; restored holds the keys composed before. Made from a parent
// registry and restored values, it wraps a new registry over them that saves what the parent can.
// i is the set of keys composed before and no longer composed (i(key) removes one).
package D

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

class j0_2(
    registry: SaveableStateRegistry,
    @JvmField val restored: List<Any?>,
    holder: SaveableStateHolder,
) : SaveableStateRegistry by registry, SaveableStateHolder by holder {
    @Suppress("UNCHECKED_CAST")
    constructor(parent: SaveableStateRegistry?, restoredValues: Map<*, *>?, holder: SaveableStateHolder) : this(
        SaveableStateRegistry(restoredValues as Map<String, List<Any?>>?) { parent?.canBeSaved(it) ?: true },
        emptyList(),
        holder,
    )

    @JvmField val i = Keys()

    /** The keys composed before; i(key) removes one. */
    class Keys {
        private val keys = mutableSetOf<Any?>()

        fun i(key: Any?) = keys.remove(key)

        fun add(key: Any?) = keys.add(key)
    }
}
