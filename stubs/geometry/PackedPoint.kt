// Stand-in for Compose's Offset under a renamed name (geometry.PackedPoint): the real type; packed is
// its packed value (x's float bits above, y's below).
package geometry

import androidx.compose.ui.geometry.Offset

typealias PackedPoint = Offset

val Offset.packed: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
