/*
 * Default-value factories for the app's composition locals, by kind: kind 4 gives the title holder
 * a screen writes into when no shell provides one (a fresh FormState, which nothing shows). Kinds 2
 * and 3 are the settings screen's sync clocks (its SyncEngine's and SyncController's): now, as the
 * ISO-8601 text SyncTimestamps gives.
 */
package data

import app.ui.screens.FormState
import timestamps.SyncTimestamps

/** T is what the caller's kind gives (String for the clocks); a kind read as another type fails at the cast. */
class RepositoryFactory<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (kind) {
            2, 3 -> SyncTimestamps.now()
            4 -> FormState()
            else -> throw IllegalArgumentException("No default for kind $kind")
        } as T
}
