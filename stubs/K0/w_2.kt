// Stand-in for Compose's PointerInputChange (obfuscated K0.w_2): the real type.
package K0

typealias w_2 = androidx.compose.ui.input.pointer.PointerInputChange
