// Stand-in for material3's text field label position (obfuscated Z.t4_2): the horizontal alignment
// the label takes once it floats above the field.
package Z

import androidx.compose.ui.Alignment

class t4_2(@JvmField val minimizedAlignment: Alignment.Horizontal)
