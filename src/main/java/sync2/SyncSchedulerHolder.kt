/*
 * The dispatcher sync pulls run on: the IO pool limited to one pull at a time, so two pulls never
 * write the same rows at once.
 */
package sync2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object SyncSchedulerHolder {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
}
