// Stand-in for material3's text field label helpers (obfuscated a0.g0_2): d is the alignment of a
// label position's floating label.
package a0

import androidx.compose.ui.Alignment

object g0_2 {
    @JvmStatic
    fun d(position: Z.t4_2): Alignment.Horizontal = position.minimizedAlignment
}
