// Stand-in for material3's ButtonColors (obfuscated Z.z_2): holds the real ButtonColors, which the
// button stand-ins (Z.Y2_2) take out and hand to the real button.
package Z

import androidx.compose.material3.ButtonColors

class z_2(@JvmField val colors: ButtonColors)
