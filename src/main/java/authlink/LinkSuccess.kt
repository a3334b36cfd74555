/*
 * The auth-link progress state (AuthLinkState.CompletingLink), under the name MainActivity uses:
 * shown while a link's session is being imported.
 */
package authlink

typealias LinkSuccess = app.sync.AuthLinkState.CompletingLink
