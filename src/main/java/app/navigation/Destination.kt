/*
 * A place a bottom sheet's entry opens (AppCoroutineTask kind 1): the route the nav controller goes
 * to, stored as the last choice, and the payload the opened screen reads from
 * EnrichmentStatusPoller.payload.
 */
package app.navigation

class Destination(val route: String, val payload: Any?)
