/*
 * Outcome of an offline sign-in checked against the stored identity: IdentityOk with the identity,
 * or one reason it was turned down.
 */
package app.auth.offline

sealed class IdentityResult
