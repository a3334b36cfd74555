// Stand-in for Compose's Modifier (obfuscated q0.r_2): wraps a real androidx.compose.ui.Modifier and
// hands the Modifier calls on to it, so it can be used wherever a Modifier is expected; d is then.
package q0

import androidx.compose.ui.Modifier

open class r_2(@JvmField val modifier: Modifier) : Modifier by modifier {
    override fun equals(other: Any?): Boolean = other is r_2 && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()

    fun d(other: r_2): r_2 = r_2(modifier.then(other.modifier))
}
