// Stand-in for a compiled holder of a channel (renamed channels.ChannelWrapper).
package channels

import kotlinx.coroutines.channels.Channel

class ChannelWrapper(val channel: Channel<*>)
