// Stand-in for Compose's SnapshotStateList (obfuscated o0.p_2, what mutableStateListOf returns):
// hands every list call on to a real SnapshotStateList, so reads are tracked by snapshots and
// writes recompose their readers.
package o0

import androidx.compose.runtime.snapshots.SnapshotStateList

class p_2<T> private constructor(private val list: SnapshotStateList<T>) : MutableList<T> by list, RandomAccess {
    constructor() : this(SnapshotStateList())

    override fun equals(other: Any?): Boolean = other is p_2<*> && other.list == list

    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = list.toString()
}
