/*
 * An account status for an account that is set up, printed as Ready.
 */
package app.backup

/** The account is set up. */
data class AccountReady(val accountId: String) : AccountStatus {
   override fun toString() = "Ready(accountId=$accountId)"

   /** The account a scheduled backup takes. */
   val target: String get() = accountId
}
