/*
 * How AuthLinkResolver imports a link's session: PROCEED when the link is for the user already
 * signed in, CONFIRM when no one is signed in, CONFIRM_REPLACING when it would replace a different
 * signed-in user.
 */
package app.sync

enum class LinkDecision {
    PROCEED,
    CONFIRM,
    CONFIRM_REPLACING,
}
