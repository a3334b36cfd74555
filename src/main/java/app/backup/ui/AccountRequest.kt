/*
 * A preference edit of the sync pass (TrySyncIfOnlineJob), applied through
 * AppUtils.requestWithPolicy. Kind 3, at the start of the push, records accountId as the account
 * that the sync controller's cached state (puller, last pull time) now belongs to, under
 * SYNCED_ACCOUNT_KEY; the next pass reads it back and drops that state when its own account differs.
 */
package app.backup.ui

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class AccountRequest(
    private val accountId: String,
    private val kind: Int,
    private val completion: Any?,
) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        if (kind == 3) prefs[SYNCED_ACCOUNT_KEY] = accountId
    }

    companion object {
        /** "sync_account_id": the account of the last sync pass. */
        val SYNCED_ACCOUNT_KEY: Preferences.Key<String> = stringPreferencesKey("sync_account_id")
    }
}
