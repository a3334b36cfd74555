/*
 * Stored offline sign-in record: account identifiers, optional role, password verifier and
 * timestamp. toString lists every field.
 */
package app.auth.offline

data class OfflineIdentity(
    val email: String,
    val userId: String,
    val accountId: String,
    val role: String?,
    val verifier: Verifier,
    val verifiedAt: String
) {
    override fun toString(): String =
        "Identity(email=$email, userId=$userId, accountId=$accountId, role=$role, verifier=$verifier, verifiedAt=$verifiedAt)"
}
