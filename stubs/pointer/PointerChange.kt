// Stand-in for Compose's PointerInputChange under a renamed name (pointer.PointerChange): the real type.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
