/*
 * A preference edit of the sync pass (TrySyncIfOnlineJob), applied through
 * AppUtils.requestWithPolicy: it stores value under key. The pass stamps the account's last-synced
 * time with it after a bootstrap upload (kind 1) and after an incremental drain (kind 2).
 */
package sync2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class ExportResult(
    private val key: Preferences.Key<String>,
    private val value: String,
    private val completion: Any?,
    private val kind: Int,
) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[key] = value
    }
}
