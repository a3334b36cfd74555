// Stand-in for an icon holder (obfuscated L.d_2): c is its image vector.
package L

import androidx.compose.ui.graphics.vector.ImageVector

class d_2(@JvmField val c: ImageVector)
