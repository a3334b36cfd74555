/*
 * The auth-link error state (AuthLinkState.LinkError), under the name MainActivity uses.
 */
package authlink

typealias LinkFailure = app.sync.AuthLinkState.LinkError
