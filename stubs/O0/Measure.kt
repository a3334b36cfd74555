// Stand-in for Compose's MeasureScope, Measurable, MeasureResult and Placeable (obfuscated O0.T_2,
// P_2, S_2 and h0_2): the real types. Their renamed members, brought in by import: C is
// measure(constraints packed in a Long), e and h a placeable's width and height, m0 roundToPx(dp)
// w0 layout(width, height, alignmentLines, placementBlock) and V isLookingAhead.
package O0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

typealias T_2 = MeasureScope
typealias P_2 = Measurable
typealias S_2 = MeasureResult
typealias h0_2 = Placeable

fun Measurable.C(constraints: Long): Placeable = measure(Constraints(constraints))

val Placeable.e: Int get() = width

val Placeable.h: Int get() = height

fun MeasureScope.m0(dp: Float): Int = dp.dp.roundToPx()

@Suppress("UNCHECKED_CAST")
fun MeasureScope.w0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock as Placeable.PlacementScope.() -> Unit)

fun MeasureScope.V(): Boolean = isLookingAhead
