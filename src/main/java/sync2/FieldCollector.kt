/*
 * Adapts a flow of Preferences into a per-account value stream. Each snapshot is cast, read by one
 * key and re-emitted downstream.
 */
package sync2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import settings.AuthPrefs

/** Maps each emitted [Preferences] snapshot to one per-account value, chosen by [kind]. */
internal class FieldCollector(
    private val downstream: FlowCollector<Any?>,
    private val accountId: String,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Emissions must be Preferences; any other value makes emit throw ClassCastException.
        val prefs = value as Preferences
        val result: Any? = when (kind) {
            // Kind 0 yields the account's hydrated-at string, or null when that key is unset.
            0 -> prefs[stringPreferencesKey(accountId + "_hydrated_at")]
            // Any other kind: whether auto-sync is enabled for the account.
            else -> prefs[AuthPrefs.autoSyncEnabledKey(accountId)] == true
        }
        downstream.emit(result)
    }
}
