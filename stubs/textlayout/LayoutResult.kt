// Stand-in for Compose's TextLayoutResult (renamed textlayout.LayoutResult): the real type.
package textlayout

typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
