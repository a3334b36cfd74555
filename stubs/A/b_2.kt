// Stand-in for Compose's window insets (obfuscated A.b_2): wraps real WindowInsets.
package A

import androidx.compose.foundation.layout.WindowInsets

class b_2(@JvmField val insets: WindowInsets) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.insets == insets

    override fun hashCode(): Int = insets.hashCode()
}
