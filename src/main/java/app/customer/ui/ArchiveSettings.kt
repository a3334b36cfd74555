/*
 * Per-account "don't show again" flags for the archive and restore prompts, kept in the app's
 * preferences DataStore. get names the flag of one prompt for one account; isHidden reads it (unset
 * counts as shown) and hide sets it.
 */
package app.customer.ui

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.data.AppDatabaseAccess
import kotlinx.coroutines.flow.first

object ArchiveSettings {
    fun get(name: String, accountId: String): Preferences.Key<Boolean> = booleanPreferencesKey("${name}_$accountId")

    suspend fun isHidden(context: Context, key: Preferences.Key<Boolean>): Boolean =
        AppDatabaseAccess.preferences(context).data.first()[key] == true

    suspend fun hide(context: Context, key: Preferences.Key<Boolean>) {
        AppDatabaseAccess.preferences(context).edit { it[key] = true }
    }
}
