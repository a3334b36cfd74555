// Stand-in for Compose's corner size in dp (obfuscated H.b_2, what CornerSize(size.dp) builds): the
// real corner size.
package H

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

class b_2(size: Float) : CornerSize by CornerSize(size.dp)
