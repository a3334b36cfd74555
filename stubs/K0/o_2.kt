// Stand-in for Compose's PointerEventPass (obfuscated K0.o_2): the real type.
package K0

typealias o_2 = androidx.compose.ui.input.pointer.PointerEventPass
