// Stand-in for a compiled owner of a signal channel (renamed ui.ChannelHolder): channel carries
// the signals; closeable, when set, is what is closed on the next frame after a signal
// (a ui.ChannelCloser).
package ui

import kotlinx.coroutines.channels.ReceiveChannel

class ChannelHolder(val channel: ReceiveChannel<*>?) {
    var closeable: Any? = null
}
