/*
 * A list row's choice among its options: selection holds the index of the selected option (-1 for
 * none), and select(index) picks one.
 */
package ui.listitem

import androidx.compose.runtime.mutableIntStateOf

class ListItemState {
    val selection = Selection()

    class Selection {
        val index = mutableIntStateOf(-1)

        fun select(option: Int) {
            index.intValue = option
        }
    }
}
