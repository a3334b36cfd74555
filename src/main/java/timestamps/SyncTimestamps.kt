/*
 * The clock for sync bookkeeping: createdAt/updatedAt values and the outbox's due times are
 * ISO-8601 UTC instants in text, which compare in time order and parse back with Instant.parse.
 */
package timestamps

import java.time.Instant

object SyncTimestamps {
    /** Now, as ISO-8601 UTC text (Instant.toString). */
    fun now(): String = Instant.now().toString()
}
