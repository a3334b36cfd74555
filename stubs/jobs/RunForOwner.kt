// Stand-in for a compiled coroutine body (renamed jobs.runForOwner): runs each action the owner's
// channel carries, in turn, until the channel is closed.
package jobs

import kotlin.coroutines.Continuation
import ui.ChannelOwner

suspend fun runForOwner(owner: ChannelOwner, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    for (action in owner.channel) action()
}
