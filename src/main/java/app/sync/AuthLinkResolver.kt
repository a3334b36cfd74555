/*
 * Looks up the user that a link's session belongs to and compares it with the signed-in user. The
 * session is then either imported at once or published as an EmailChangeConfirmation state on
 * AuthLinkHandler.linkState, where it waits to be confirmed or cancelled.
 */
package app.sync

import android.net.Uri
import app.log.AppLogger
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.user.UserSession

/** Resolves a link session: identifies the exact user, then chooses the import path. */
class AuthLinkResolver(
     private val auth: Auth,
     private val session: UserSession,
     private val uri: Uri,
) {
     suspend operator fun invoke() {
        // A failed lookup publishes LinkError and returns, so no session is imported for a user
        // who could not be identified.
        val importedUser = try {
            auth.retrieveUser(session.accessToken)
        } catch (e: Throwable) {
            AppLogger.log("deeplink", "Auth link user lookup failed: ${e.javaClass.simpleName}")
            AuthLinkHandler.linkState.value = AuthLinkState.LinkError
            return
        }
        val current = auth.currentUserOrNull()
        // STEP: Choose direct import, confirmation, or warned replacement
        val currentUserId = current?.id
        // For example, with no signed-in user the result is CONFIRM, and matching IDs give
        // PROCEED. A different signed-in ID gives CONFIRM_REPLACING, which is the only case that
        // also carries the current email.
        val decision = when {
            currentUserId == null -> LinkDecision.CONFIRM
            currentUserId == importedUser.id -> LinkDecision.PROCEED
            else -> LinkDecision.CONFIRM_REPLACING
        }
        AppLogger.log("deeplink", "Auth link decision: $decision")
        val importedSession = session.copy(user = importedUser)
        if (decision == LinkDecision.PROCEED) {
            AuthLinkHandler.linkState.value = null
            // Import errors on this same-user path are caught by runCatching, and linkState stays
            // null.
            runCatching {
                auth.importSession(importedSession, source = SessionSource.External)
            }
            return
        }
        AuthLinkHandler.linkState.value =
            EmailChangeConfirmation(
                uri = uri,
                session = importedSession,
                linkEmail = importedUser.email,
                currentEmail = if (decision == LinkDecision.CONFIRM_REPLACING) current?.email else null,
                replacing = decision == LinkDecision.CONFIRM_REPLACING,
            )
    }
}
