/*
 * Outcome of an offline sign-in checked against the stored identity (RecoveryCheckCoroutine's
 * verifyOfflineCredentials): IdentityOk with the identity, or one reason it was turned down. Each
 * outcome is its own class in this package, which SignInAction matches by name; the check names
 * them through this class (OfflineAuthResult.WrongPassword, OfflineAuthResult.IdentityOk(...)).
 */
package app.auth.offline

sealed class OfflineAuthResult {
    companion object {
        val FirstRunNoConnection: FirstRunNoConnection get() = app.auth.offline.FirstRunNoConnection
        val NewUserNoConnection: NewUserNoConnection get() = app.auth.offline.NewUserNoConnection
        val OfflineTooLong: OfflineTooLong get() = app.auth.offline.OfflineTooLong
        val WrongPassword: WrongPassword get() = app.auth.offline.WrongPassword
        fun RateLimited(lockedUntil: Long): RateLimited = app.auth.offline.RateLimited(lockedUntil)
        fun IdentityOk(identity: OfflineIdentity): IdentityOk = app.auth.offline.IdentityOk(identity)
    }
}

/** The name the outcome classes extend. */
typealias IdentityResult = OfflineAuthResult
