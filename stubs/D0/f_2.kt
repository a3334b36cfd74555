// Stand-in for Compose's ImageVector (obfuscated D0.f_2): wraps the real vector.
package D0

import androidx.compose.ui.graphics.vector.ImageVector

class f_2(@JvmField val vector: ImageVector)
