// Stand-in for Compose's PointerInputChange (obfuscated K0.w_2): the real type. Its renamed members,
// brought in by import: i is type (PointerType as its int: 1 touch, 2 mouse, 3 stylus, 4 eraser) and
// a is consume() and c its position packed in a long (x bits high, y bits low).
package K0

typealias w_2 = androidx.compose.ui.input.pointer.PointerInputChange

val androidx.compose.ui.input.pointer.PointerInputChange.i: Int
    get() = when (type) {
        androidx.compose.ui.input.pointer.PointerType.Touch -> 1
        androidx.compose.ui.input.pointer.PointerType.Mouse -> 2
        androidx.compose.ui.input.pointer.PointerType.Stylus -> 3
        androidx.compose.ui.input.pointer.PointerType.Eraser -> 4
        else -> 0
    }

fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()

val androidx.compose.ui.input.pointer.PointerInputChange.c: Long
    get() = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
