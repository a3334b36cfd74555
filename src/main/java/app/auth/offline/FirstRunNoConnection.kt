/*
 * No usable stored identity on this phone, so the first sign-in needs a connection.
 */
package app.auth.offline

data object FirstRunNoConnection : IdentityResult()
