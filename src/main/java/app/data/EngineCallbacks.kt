/*
 * Function objects the sync engine is built with, by kind: kind 12 is the engine's clock, the
 * current time as ISO-8601 UTC text (SyncTimestamps.now), which SyncEngine stamps its rows with.
 */
package app.data

import timestamps.SyncTimestamps

class EngineCallbacks(private val kind: Int) : () -> String {
    override fun invoke(): String =
        when (kind) {
            12 -> SyncTimestamps.now()
            else -> throw IllegalArgumentException("No engine callback for kind $kind")
        }
}
