/*
 * An item scheduled to be composed and measured ahead of time: handle is the prefetch request,
 * which the list cancels when the item is no longer wanted.
 */
package app.reconcile

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

@OptIn(ExperimentalFoundationApi::class)
class SnapshotCarrier(@JvmField val handle: LazyLayoutPrefetchState.PrefetchHandle)
