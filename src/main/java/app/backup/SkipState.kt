/*
 * Carries the reason for a skip; toString prints it as Skip.
 */
package app.backup

/** A skip, with its reason. */
data class SkipState(val why: String) : BackupDecision {
   override fun toString() = "Skip(why=$why)"

   /** why, under the name the scheduled backup logs it by. */
   val reason: String get() = why
}
