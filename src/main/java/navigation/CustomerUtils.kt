/*
 * Navigation flags shared between actions: homeResetPending is raised when an action sends the app
 * back to the home route (NavigationAction's fallback kind).
 */
package navigation

object CustomerUtils {
    @JvmStatic
    var homeResetPending: Boolean = false
}
