// Stand-in for Compose's IntSize under a renamed name (layout.PackedSize): the real type; packed is
// its packed value (width above, height below).
package layout

import androidx.compose.ui.unit.IntSize

typealias PackedSize = IntSize

val IntSize.packed: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
