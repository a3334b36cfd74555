/*
 * The email is not the one the stored identity belongs to, and someone new needs a connection.
 */
package app.auth.offline

data object NewUserNoConnection : IdentityResult()
