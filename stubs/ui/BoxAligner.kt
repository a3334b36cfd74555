// Stand-in for Compose's Alignment under a renamed name (ui.BoxAligner): the real type; align over
// packed sizes (width above, height below) gives the packed offset (x above, y below).
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias BoxAligner = Alignment

fun Alignment.align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = align(
        IntSize((size shr 32).toInt(), size.toInt()),
        IntSize((space shr 32).toInt(), space.toInt()),
        layoutDirection,
    )
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
}
