/*
 * The stored identity was last verified with the server more than 30 days ago.
 */
package app.auth.offline

data object OfflineTooLong : IdentityResult()
