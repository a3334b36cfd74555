// Stand-in for something a ui.ChannelHolder closes on the next frame (renamed ui.ChannelCloser).
package ui

fun interface ChannelCloser {
    fun close()
}
