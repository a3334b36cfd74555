// Stand-in for Compose's IntOffset(packedValue) under a renamed name (layout.PackedOffset): the real
// offset of a packed value (x above, y below).
package layout

import androidx.compose.ui.unit.IntOffset

fun PackedOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
