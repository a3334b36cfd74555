/*
 * The payload handed to the screen a destination opens: AppCoroutineTask kind 1 sets it just before
 * navigating, and it is kept until the next destination replaces it.
 */
package app.ui

object EnrichmentStatusPoller {
    @Volatile
    var payload: Any? = null
}
