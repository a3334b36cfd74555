/*
 * A destination the drawer search can find: its title, route, an optional extra shown in place of
 * the title (such as a settings section within the route), and the lowercase keywords it also
 * matches.
 */
package app.ui.screens

data class SearchEntry(val title: String, val route: String, val extra: String?, val tags: List<String>)
