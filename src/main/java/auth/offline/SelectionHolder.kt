/*
 * Holds a selection's state: the entries chosen so far, and complete, which adds one.
 */
package auth.offline

import androidx.compose.runtime.State
import session.SelectableItem

interface SelectionHolder {
    interface Selection {
        val entries: State<Set<SelectableItem>>

        fun complete(item: SelectableItem)
    }

    fun state(): Selection
}
