// Stand-in for Compose's MultiContentMeasurePolicy (obfuscated O0.W): the real policy, whose measure
// hands on to e with the constraints packed in a Long.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package O0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

interface W : MultiContentMeasurePolicy {
    fun e(measureScope: T_2, measurables: List<List<P_2>>, constraints: Long): S_2

    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult =
        e(this, measurables, constraints.value)
}
