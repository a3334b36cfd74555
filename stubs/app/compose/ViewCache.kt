// Stand-in for Compose's State (renamed app.compose.ViewCache): the real type; value is what it holds.
package app.compose

typealias ViewCache = androidx.compose.runtime.State<*>
