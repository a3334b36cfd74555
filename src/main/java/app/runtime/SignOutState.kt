/*
 * The sign-out marker, under the name this package's callers use.
 */
package app.runtime

typealias SignOutState = app.session.SignOutState
