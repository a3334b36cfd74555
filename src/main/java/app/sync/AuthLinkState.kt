/*
 * The state of an incoming auth link, published on AuthLinkHandler.linkState for the UI:
 * EmailChangeConfirmation waits for the user to confirm or cancel importing the link's session
 * (replacing says whether a different signed-in account would be replaced, and currentEmail is set
 * only then), CompletingLink shows progress while a link is being completed, and LinkError reports
 * a link that could not be used. No pending link is null. EmailChangeAction is this type under the
 * name the compiled forms use (AccountContent kind 8, the confirm dialog's text).
 */
package app.sync

sealed class AuthLinkState {
    data object CompletingLink : AuthLinkState()

    data object LinkError : AuthLinkState()
}

typealias EmailChangeAction = AuthLinkState
