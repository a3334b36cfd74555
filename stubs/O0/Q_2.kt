// Stand-in for Compose's MeasurePolicy (obfuscated O0.Q_2): wraps a real policy and hands every call
// on to it; equal when the policies are.
package O0

import androidx.compose.ui.layout.MeasurePolicy

class Q_2(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is Q_2 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
