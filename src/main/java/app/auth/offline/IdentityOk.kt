/*
 * Successful identity result that wraps an OfflineIdentity and prints it.
 */
package app.auth.offline

data class IdentityOk(val identity: OfflineIdentity) : IdentityResult() {
    override fun toString(): String = "Ok(identity=$identity)"
}
