/*
 * A multi-select set of row keys kept in a caller-owned state (saveable by the caller). Every change
 * writes a new list, so readers of keys recompose.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class SelectionState(val keys: MutableState<ArrayList<String>>) {
    /** Adds the key when it is not selected, removes it when it is. */
    fun toggle(key: String) {
        val next = ArrayList(keys.value)
        if (!next.remove(key)) next.add(key)
        keys.value = next
    }

    /** The selected keys, under the name the compiled list bodies read them by. */
    val selectedIds: MutableState<ArrayList<String>> get() = keys

    fun clear() {
        keys.value = ArrayList()
    }
}
