/*
 * The coroutine body UriCallback's mode 1 launches for a chosen snapshot index (kind 2):
 * restartAfterBackup, which restores that snapshot and restarts the app, or keeps the refusal in
 * state.
 */
package app.runtime

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartupRestartCoroutine(
    private val context: Context,
    private val index: Int,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        restartAfterBackup(context, index, state as MutableState<Any?>)
    }
}
