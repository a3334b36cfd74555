/*
 * Email and password pair. toString renders both fields as written.
 */
package app.auth.offline

data class SavedCredentials(
    val email: String,
    val password: String
) {
    override fun toString(): String = "Saved(email=$email, password=$password)"
}
