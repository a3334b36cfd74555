// Stand-in for a compiled owner of a queue of actions (renamed ui.ChannelOwner): channel carries
// the actions that jobs.runForOwner runs in turn.
package ui

import kotlinx.coroutines.channels.ReceiveChannel

class ChannelOwner(val channel: ReceiveChannel<suspend () -> Unit>)
