/*
 * The password does not match the stored verifier.
 */
package app.auth.offline

data object WrongPassword : IdentityResult()
