/*
 * Too many wrong passwords: offline sign-in is locked until lockedUntil (epoch milliseconds).
 */
package app.auth.offline

data class RateLimited(val lockedUntil: Long) : IdentityResult()
