// Stand-in for Compose's Constraints under a renamed name (layout.PackedConstraints): the real type;
// packed is its packed value and maxHeight(packed) the maxHeight of a packed value, through the value
// class's own box and unbox (the packed value is internal to Compose).
package layout

import androidx.compose.ui.unit.Constraints

typealias PackedConstraints = Constraints

val Constraints.packed: Long
    get() = Constraints::class.java.getMethod("unbox-impl").invoke(this as Any) as Long

fun Constraints.Companion.maxHeight(packed: Long): Int =
    (Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, packed) as Constraints).maxHeight
