// Stand-in for Compose's PointerInputScope (obfuscated K0.A_2): the real type.
package K0

typealias A_2 = androidx.compose.ui.input.pointer.PointerInputScope
