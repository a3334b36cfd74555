// Stand-in for Compose's ImageVector under a renamed name (graphics.VectorIcon), as Java files hold
// it: wraps the real vector.
package graphics

import androidx.compose.ui.graphics.vector.ImageVector

class VectorIcon(@JvmField val vector: ImageVector)
