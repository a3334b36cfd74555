/*
 * Carries the account id of a run; toString prints it as Run.
 */
package app.backup

/** A run for an account. */
data class RunState(val accountId: String) {
   override fun toString() = "Run(accountId=$accountId)"
}
