/*
 * The state of an incoming auth link, published on AuthLinkHandler.linkState for the UI:
 * ConfirmLink waits for the user to confirm or cancel importing the link's session (replacing says
 * whether a different signed-in account would be replaced, and currentEmail is set only then),
 * CompletingLink shows progress while a link is being completed, and LinkError reports a link that
 * could not be used. No pending link is null.
 */
package app.sync

import android.net.Uri
import io.github.jan.supabase.auth.user.UserSession

sealed interface AuthLinkState {
    data class ConfirmLink(
        val uri: Uri,
        val session: UserSession,
        val newEmail: String?,
        val currentEmail: String?,
        val replacing: Boolean,
    ) : AuthLinkState

    data object CompletingLink : AuthLinkState

    data object LinkError : AuthLinkState
}
