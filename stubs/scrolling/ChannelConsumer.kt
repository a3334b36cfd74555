// Stand-in for a compiled coroutine-scope body that consumes a channel (renamed
// scrolling.ChannelConsumer): receives until the channel is closed and gives the last element
// received (null when none came).
package scrolling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

class ChannelConsumer(
    private val channel: Channel<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        var last: Any? = null
        for (element in channel) last = element
        return last
    }
}
