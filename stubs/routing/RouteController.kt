// Stand-in for navigation-compose's NavHostController under a renamed name (routing.RouteController):
// the real type.
package routing

typealias RouteController = androidx.navigation.NavHostController
