// Stand-in for Compose's Alignment.Vertical (obfuscated q0.i): wraps the real alignment.
package q0

import androidx.compose.ui.Alignment

class i(@JvmField val alignment: Alignment.Vertical) {
    override fun equals(other: Any?): Boolean = other is i && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()
}
