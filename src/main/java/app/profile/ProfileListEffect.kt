/*
 * The account profile screen's list effect, keyed on whether the signed-in user is the account
 * holder and on the list state: the body SyncPullCoroutine's kind 1 carries (app.backup.ui, not yet
 * in the build), which holds both and does no work with its scope when it runs.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ProfileListEffect(val currentProfile: Boolean, val listState: LazyListState, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
