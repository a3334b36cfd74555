// Stand-in for Compose's SolidColor brush (obfuscated x0.Q_2), built from a packed colour.
package x0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class Q_2(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
