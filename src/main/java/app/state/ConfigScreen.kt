/*
 * A settings screen's scrollable content: scrollTo moves it to a position. snapshotState holds
 * what its last measure left for prefetching (an AppSnapshot), snapshot() reads it; itemFactory
 * schedules an item to be composed and measured ahead of time, layoutSpec is whether that work
 * runs ahead of other work.
 */
package app.state

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.unit.Constraints
import app.reconcile.SnapshotCarrier

abstract class ConfigScreen(
    @JvmField val snapshotState: State<AppSnapshot>,
    @JvmField val itemFactory: ItemFactory,
    @JvmField val layoutSpec: Boolean,
) {
    abstract fun scrollTo(x: Int, y: Int)

    fun snapshot(): AppSnapshot = snapshotState.value

    /**
     * Schedules item index to be composed and measured with the given constraints. Compose 1.8's
     * prefetch takes no priority and tells no one when the item is measured, so highPriority and
     * onMeasured are not used.
     */
    @OptIn(ExperimentalFoundationApi::class)
    class ItemFactory(private val prefetchState: LazyLayoutPrefetchState) {
        fun create(index: Int, constraints: Long, highPriority: Boolean, onMeasured: Function1<*, *>?): SnapshotCarrier =
            SnapshotCarrier(prefetchState.schedulePrefetch(index, Constraints(constraints)))
    }
}

/**
 * Rebuilds the content's scroll position from a saved first visible item and its offset, as its
 * saver restores it.
 */
fun ConfigScreen(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int): ConfigScreen =
    ListConfigScreen(androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset))

/**
 * The content as a lazy list: scrollTo moves the list to item x, y pixels into it. Its last measure
 * result and prefetch state are the list state's own (internal to foundation, reached by their
 * names).
 */
@OptIn(ExperimentalFoundationApi::class)
class ListConfigScreen(val listState: androidx.compose.foundation.lazy.LazyListState) :
    ConfigScreen(lastMeasure(listState), ItemFactory(prefetchState(listState)), false) {
    override fun scrollTo(x: Int, y: Int) {
        listState.requestScrollToItem(x, y)
    }

    private companion object {
        fun lastMeasure(listState: LazyListState): State<AppSnapshot> {
            val measureResult = LazyListState::class.java
                .getMethod("access\$getLayoutInfoState\$p", LazyListState::class.java)
                .invoke(null, listState) as State<*>
            return derivedStateOf {
                val result = measureResult.value!!
                AppSnapshot(result.javaClass.getMethod("getChildConstraints-msEJaDk").invoke(result) as Long)
            }
        }

        fun prefetchState(listState: LazyListState): LazyLayoutPrefetchState =
            LazyListState::class.java.getMethod("getPrefetchState\$foundation_release").invoke(listState) as LazyLayoutPrefetchState
    }
}
