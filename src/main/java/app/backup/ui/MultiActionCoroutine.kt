/*
 * A coroutine body run on the main thread at the end of a job, by kind. Kind 3 runs the caller's
 * action: the profile editor's way back once saveProfile has saved and queued both profiles.
 */
package app.backup.ui

import kotlinx.coroutines.CoroutineScope

class MultiActionCoroutine(val first: Any?, val second: Any?, val kind: Int) {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> (first as () -> Unit).invoke()
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
