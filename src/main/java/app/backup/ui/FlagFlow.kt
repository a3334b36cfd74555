/*
 * The settings screen's app-wide flags read from the preferences flow, one Boolean per snapshot,
 * chosen by kind: kind 0 is whether update reminders are on (true until they are turned off), kind
 * 1 whether the app has just been upgraded (false until that flag is set).
 */
package app.backup.ui

import androidx.datastore.preferences.core.Preferences
import app.backup2.UpdatePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class FlagFlow(
    private val upstream: Flow<Preferences>,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.map { prefs ->
            when (kind) {
                0 -> prefs[UpdatePreferences.remindersDisabled] != true
                else -> prefs[UpdatePreferences.justUpgraded] == true
            }
        }.collect(collector)
    }
}
