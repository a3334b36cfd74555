/*
 * Holds the single link state that AuthLinkResolver writes and the UI observes, and completes the
 * links the user confirms. confirmLink first shows CompletingLink and handles a replaced account.
 * It then clears the state and imports the session, while cancelLink only clears it.
 * importLinkSession marks the URI as the activity's pending deep link before the import, and on
 * failure it resets that state and shows LinkError.
 */
package app.sync

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.log.AppLogger
import app.supabase.SupabaseHolder
import com.example.ellevel.MainActivity
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Handles user-session auth links. The link's exact session is imported as-is.
 *
 * When there is no current user, or the link's user differs from the current
 * one, a confirm-or-cancel state is shown instead of importing directly.
 */
object AuthLinkHandler {

    /** The pending auth link state, or null. */
    val linkState: MutableState<AuthLinkState?> = mutableStateOf(null)

    /** linkState, under the name MainActivity uses. */
    val state: MutableState<AuthLinkState?> get() = linkState

    /**
     * Main.immediate keeps state writes on the main thread. SupervisorJob stops one failed child
     * from cancelling the others.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The handler, under the name the compiled confirmLink continuation (SessionContinuation) reads. */
    @JvmField val instance: AuthLinkHandler = this

    /** Completes a confirmed link, signing the current account out first when it is replaced. */
    @JvmStatic
    suspend fun confirmLink(context: Context, pending: EmailChangeConfirmation) {
        AppLogger.log("deeplink", "Auth link confirmed (replacing=${pending.replacing})")
        // Supersede the confirmation with a progress state
        linkState.value = AuthLinkState.CompletingLink
        // Because these calls run in sequence, the replacement step finishes before the import
        // begins.
        if (pending.replacing) {
            signOutForReplacement(context)
        }
        // Clear the state before importing the session.
        linkState.value = null
        importLinkSession(pending.uri, pending.session)
    }

    /** Drops the pending link state. */
    @JvmStatic
    fun cancelLink() {
        AppLogger.log("deeplink", "Auth link cancelled")
        linkState.value = null
    }

    suspend fun importLinkSession(uri: Uri, session: UserSession) {
        // This is set before the import, and the catch block resets it, so a failed import leaves
        // no pending link behind.
        MainActivity.pendingDeepLink.value = uri
        try {
            val auth = SupabaseHolder.client.auth
            auth.importSession(session, source = SessionSource.External)
        } catch (e: Throwable) {
            AppLogger.log("deeplink", "Auth link import failed: ${e.javaClass.simpleName}")
            MainActivity.resetDeepLinkState()
            linkState.value = AuthLinkState.LinkError
        }
    }
}
