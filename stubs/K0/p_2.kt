// Stand-in for Compose's PointerEventTimeoutCancellationException (obfuscated K0.p_2): the real type.
package K0

typealias p_2 = androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
