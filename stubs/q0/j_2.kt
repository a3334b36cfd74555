// Stand-in for Compose's Alignment (obfuscated q0.j_2) where the compiled code holds one by that name:
// the real alignment.
package q0

import androidx.compose.ui.Alignment

class j_2(@JvmField val alignment: Alignment) : Alignment by alignment {
    override fun equals(other: Any?): Boolean = other is j_2 && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()
}
