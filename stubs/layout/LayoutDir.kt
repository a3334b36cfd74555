// Stand-in for Compose's LayoutDirection under a renamed name (layout.LayoutDir): the real enum.
package layout

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
