/*
 * The lazy list that a row's actions act on (ShowSetupCardAction brings the list back to its top):
 * listState moves it; scrollTo(index) shows the item at index first, at the next layout, without
 * animating.
 */
package ui.listitem

import androidx.compose.foundation.lazy.LazyListState

class ListItemHost(state: LazyListState) {
    @JvmField
    val listState = ListPosition(state)

    class ListPosition(private val state: LazyListState) {
        fun scrollTo(index: Int) = state.requestScrollToItem(index)
    }
}
