// Stand-in for Compose's SemanticsPropertyReceiver (renamed app.dashboard.PropertyReceiver): the real type.
package app.dashboard

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
