// Stand-in for Compose's column measure policy type (obfuscated A.A_2): wraps the real
// MeasurePolicy and hands every call on to it. Built from an arrangement and an alignment, it is the
// real ColumnMeasurePolicy for them.
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

class A_2(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    constructor(verticalArrangement: Arrangement.Vertical, horizontalAlignment: q0.h_2) :
        this(y_2.policy(verticalArrangement, horizontalAlignment))

    override fun equals(other: Any?): Boolean = other is A_2 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
