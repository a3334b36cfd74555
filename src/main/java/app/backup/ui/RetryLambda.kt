/*
 * The coroutine a positive answer starts (kind 0): the account's sync pass runs again for the
 * account id it was given, through the app's sync starter.
 */
package app.backup.ui

import android.content.Context
import app.scheduler.WorkerConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RetryLambda(
    private val context: Context,
    private val accountId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WorkerConfig.sync(context, accountId)
    }
}
