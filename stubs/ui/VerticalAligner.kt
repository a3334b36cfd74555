// Stand-in for Compose's Alignment.Vertical under a renamed name (ui.VerticalAligner): the real type.
package ui

typealias VerticalAligner = androidx.compose.ui.Alignment.Vertical
