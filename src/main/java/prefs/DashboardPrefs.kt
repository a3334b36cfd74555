/*
 * The dashboard's settings in the app's preferences (app.data.AppDatabaseAccess.preferences): the
 * accounts whose profile card was dismissed.
 */
package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.data.AppDatabaseAccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DashboardPrefs private constructor(private val store: DataStore<Preferences>) {
    /** The ids of the accounts whose profile card was dismissed; empty until one is. */
    fun dismissedProfileCards(): Flow<Set<String>> = store.data.map { it[DISMISSED_PROFILE_CARDS] ?: emptySet() }

    companion object {
        private val DISMISSED_PROFILE_CARDS = stringSetPreferencesKey("dashboard_dismissed_profile_cards")

        fun get(context: Context): DashboardPrefs = DashboardPrefs(AppDatabaseAccess.preferences(context))
    }
}
