// Stand-in for Compose's RectHelper (android.graphics.RectF.toComposeRect) under a renamed name
// (graphics.RectConversions): toBounds is the rect as a Compose Rect.
package graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

object RectConversions {
    @JvmStatic
    fun toBounds(rect: RectF): Rect = rect.toComposeRect()
}
