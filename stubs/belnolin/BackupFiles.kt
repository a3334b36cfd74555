// Stand-in for Compose's AndroidContentCaptureManager (renamed belnolin.BackupFiles): collectChannel
// is its bounds-update loop, which takes each request off the channel and runs onUpdate.
package belnolin

import kotlinx.coroutines.channels.Channel

class BackupFiles(private val onUpdate: () -> Unit) {
    val boundsUpdates = Channel<Unit>(Channel.CONFLATED)

    suspend fun collectChannel() {
        for (ignored in boundsUpdates) onUpdate()
    }
}
