/*
 * Carries the reason for a skip; toString prints it as Skip.
 */
package app.backup

/** A skip, with its reason. */
data class SkipState(val why: String) {
   override fun toString() = "Skip(why=$why)"
}
