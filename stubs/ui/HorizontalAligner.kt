// Stand-in for Compose's Alignment.Horizontal under a renamed name (ui.HorizontalAligner): the real type.
package ui

typealias HorizontalAligner = androidx.compose.ui.Alignment.Horizontal
