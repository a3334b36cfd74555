/*
 * A screen's set of active items, as SyncPullCoroutine's kind 2 toggles one item in or out of it:
 * a snapshot list, so what reads it recomposes when it changes.
 */
package app.holders

import androidx.compose.runtime.mutableStateListOf

class FlowHolder {
    @JvmField val activeItems = mutableStateListOf<Any?>()
}
