/*
 * The suspend body for a coroutine writes the `enabled` flag into the app's preferences DataStore
 * through a `ProfileLoader` transform. `kind` selects the `ProfileLoader` variant, and kind 1 also
 * reschedules the backup work.
 */
package app.backup.ui

import android.content.Context
import androidx.datastore.preferences.core.edit
import prefs.dataStore
import com.ellevel.app.backup.ScheduledBackupWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BackupRunCoroutine(
    private val context: Context,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                context.dataStore.edit(ProfileLoader(enabled, null, 0))
            }
            else -> {
                // `edit` suspends until the change is persisted, so the reschedule below runs only
                // after the new value is stored.
                context.dataStore.edit(ProfileLoader(enabled, null, 1))
                // Apply the stored setting to the scheduled backup work
                ScheduledBackupWorker.reschedule(context)
            }
        }
    }
}
