// Stand-in for Compose's row measure policy type (obfuscated A.O0_2): wraps the real MeasurePolicy
// and hands every call on to it.
package A

import androidx.compose.ui.layout.MeasurePolicy

class O0_2(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is O0_2 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
