// Stand-in for Compose's LayoutCoordinates.localToRoot under a renamed member (obfuscated f on a
// layout's coordinates, O0.w_2): the position packed as an Offset (x bits high, y bits low).
package O0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

fun LayoutCoordinates.f(packed: Long): Long {
    val root = localToRoot(Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
}
