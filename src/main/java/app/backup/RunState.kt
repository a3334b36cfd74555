/*
 * Carries the account id of a run; toString prints it as Run.
 */
package app.backup

/** A run for an account. */
data class RunState(val accountId: String) : BackupDecision {
   override fun toString() = "Run(accountId=$accountId)"

   /** The account the run backs up. */
   val target: String get() = accountId
}
