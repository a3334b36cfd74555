/*
 * A settings screen's scrollable content: scrollTo moves it to a position.
 */
package app.state

interface ConfigScreen {
    fun scrollTo(x: Int, y: Int)
}

/**
 * Rebuilds the content's scroll position from a saved first visible item and its offset, as its
 * saver restores it.
 */
fun ConfigScreen(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int): ConfigScreen =
    ListConfigScreen(androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset))

/** The content as a lazy list: scrollTo moves the list to item x, y pixels into it. */
class ListConfigScreen(val listState: androidx.compose.foundation.lazy.LazyListState) : ConfigScreen {
    override fun scrollTo(x: Int, y: Int) {
        listState.requestScrollToItem(x, y)
    }
}
