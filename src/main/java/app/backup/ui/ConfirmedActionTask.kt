/*
 * The coroutine a confirmed dialog starts (kind 1): the setting stored under the given key is
 * removed from the app's preferences, so its default applies again.
 */
package app.backup.ui

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.data.AppDatabaseAccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConfirmedActionTask(
    private val context: Context,
    private val key: Preferences.Key<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppDatabaseAccess.preferences(context).edit { it.remove(key) }
    }
}
