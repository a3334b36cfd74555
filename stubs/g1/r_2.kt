// Stand-in for Compose's OffsetMapping (obfuscated g1.r_2): wraps the real mapping; r is
// originalToTransformed.
package g1

import androidx.compose.ui.text.input.OffsetMapping

class r_2(@JvmField val mapping: OffsetMapping) {
    fun r(offset: Int): Int = mapping.originalToTransformed(offset)
}
