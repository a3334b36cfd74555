/*
 * A coroutine body whose kind picks what it does (compiled under the name androidx.room.G_2).
 * Kind 11 completes a confirmed auth link: the EmailChangeConfirmation's session is imported through
 * AuthLinkHandler.confirmLink, which signs the current account out first when the link replaces
 * it. The continuation slot is not used.
 */
package androidx.room

import android.content.Context
import app.sync.AuthLinkHandler
import app.sync.EmailChangeAction
import app.sync.EmailChangeConfirmation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class G_2(
    private val context: Context,
    private val action: EmailChangeAction,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> {
                AuthLinkHandler.confirmLink(context, action as EmailChangeConfirmation)
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
